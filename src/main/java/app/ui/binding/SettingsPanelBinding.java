/*
 * Binds a settings panel made of filter option views, copy actions, a voice play view and a
 * watermark view, with six clickable views sharing one click listener. The constructor maps
 * twenty-four view slots, passes twenty-three of them to the parent in the parent's parameter
 * order, clears the tags on the clickable views and the root, then invalidates everything.
 * setVariable with ID 1 stores the listener and requests a rebind, and executeBindings applies it
 * to all six clickable views.
 */
package app.ui.binding;

import android.view.View;

public class SettingsPanelBinding extends FilterPanelBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its slot in the bindings array. Slots 0 to 6 are absent;
        // they hold the root and the six clickable views, found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362195, 7);
        sViewsWithIds.put(2131364123, 8);
        sViewsWithIds.put(2131363448, 9);
        sViewsWithIds.put(2131362998, 10);
        sViewsWithIds.put(2131362623, 11);
        sViewsWithIds.put(2131362635, 12);
        sViewsWithIds.put(2131363019, 13);
        sViewsWithIds.put(2131362639, 14);
        sViewsWithIds.put(2131364256, 15);
        sViewsWithIds.put(2131361948, 16);
        sViewsWithIds.put(2131362180, 17);
        sViewsWithIds.put(2131362619, 18);
        sViewsWithIds.put(2131362187, 19);
        sViewsWithIds.put(2131362632, 20);
        sViewsWithIds.put(2131364101, 21);
        sViewsWithIds.put(2131362183, 22);
        sViewsWithIds.put(2131362622, 23);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public SettingsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count, one past the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private SettingsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slots
        // appear in any sequence; for example, slot 16 comes first and slot 6 second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.teldabex.tibetanlanguage.ui.view.FilterView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.teldabex.tibetanlanguage.ui.view.FilterView) bindings[12]
            , (com.teldabex.tibetanlanguage.ui.view.FilterView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.teldabex.tibetanlanguage.ui.view.WaterMarkView) bindings[15]
            );
        // These six views and the root carried tags only for mapBindings lookup; clearing them
        // once mapping is done leaves the tags unused.
        this.copyImage2.setTag(null);
        this.copyText2.setTag(null);
        this.currentVoicePlayView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstOptionView.setTag(null);
        this.secondOptionView.setTag(null);
        this.thirdOptionView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind apart from the click bit, so the first pass still
                // sets the listener, even a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ID 1 selects the click listener, written straight into the inherited clickListener
        // field; any other ID returns false.
        if (1 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // The lock pairs with the read-and-clear in executeBindings, so this bit is never
                // lost between passes.
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 1 are told of the change before the rebind is scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed together; bits set after this wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = clickListener;

        // The mask 0x3 accepts either the click bit or the full-rebind bit. For example, a
        // setVariable before the first pass leaves the flags at 0x3, and one made later leaves
        // them at 0x1; both pass the test and rebind all six listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.copyImage2.setOnClickListener(click);
            this.copyText2.setOnClickListener(click);
            this.currentVoicePlayView2.setOnClickListener(click);
            this.firstOptionView.setOnClickListener(click);
            this.secondOptionView.setOnClickListener(click);
            this.thirdOptionView.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

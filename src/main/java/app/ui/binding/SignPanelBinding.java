/*
 * Connects a sign-input panel layout to one click handler. The constructor gathers thirteen views
 * into slots, clears their binding tags and marks everything dirty. setClick, or setVariable with
 * id 1, stores the handler and sets a dirty bit. executeBindings reads and clears the bits under
 * the object lock and applies the stored handler to five views. Bit 0x1 means the handler changed
 * and bit 0x2 means a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class SignPanelBinding extends SignBinding  {

    /**
     * Maps view ids to binding slots 6 through 12, filled by the static block and read by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout panelRoot;

    public SignPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12, matching the highest slot the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                null, sViewsWithIds));
    }

    private SignPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.teldabex.tibetanlanguage.ui.view.sign.SignView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.sendIcon.setTag(null);
        // Slot 0, the layout root, is kept in this class rather than passed to the parent.
        this.panelRoot = (LinearLayout) bindings[0];
        this.panelRoot.setTag(null);
        this.saveButton.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending click change merges into the full
                // rebind; executeBindings treats both bits alike.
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
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending full rebind; e.g. flags 0x2 become 0x3, still nonzero under the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setClick during binding sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = this.mClick;


        // Either bit gives the same work: the same listener, possibly null, goes to all five
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(click);
            this.closeIcon.setOnClickListener(click);
            this.sendIcon.setOnClickListener(click);
            this.saveButton.setOnClickListener(click);
            this.hintView.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        // Slot numbers here must match the casts in the private constructor, or the parent
        // receives a view of the wrong type.
        sViewsWithIds.put(R.id.root_layout2, 6);
        sViewsWithIds.put(R.id.imageFifth, 7);
        sViewsWithIds.put(R.id.sign_list, 8);
        sViewsWithIds.put(R.id.clear_button, 9);
        sViewsWithIds.put(R.id.sign_view, 10);
        sViewsWithIds.put(R.id.undo_button, 11);
        sViewsWithIds.put(R.id.stroke_list, 12);
    }
}

/*
 * Binds a form layout to one View.OnClickListener and sets that listener on eight of its views.
 * The constructor maps the tree into 20 slots. Slot 0 is the root LinearLayout kept here, slots 1
 * to 8 are passed to the superclass together with views 9 to 19 from sViewsWithIds, and the
 * constructor clears the tags of the eight views and the root. setClick sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags, then applies the current listener
 * to all eight views, so the handler must branch on the clicked View.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.PhoneEditTextView;

@SuppressWarnings("unchecked")
public class PhoneRegisterBinding extends LoginFormBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are literal integers rather than R references. Each index from 9 to 19 appears
        // exactly once, and a key only matches while the layout's view carries that exact id.
        sViewsWithIds.put(2131362317, 9);
        sViewsWithIds.put(2131363409, 10);
        sViewsWithIds.put(2131362315, 11);
        sViewsWithIds.put(2131362324, 12);
        sViewsWithIds.put(2131364007, 13);
        sViewsWithIds.put(2131363875, 14);
        sViewsWithIds.put(2131363025, 15);
        sViewsWithIds.put(2131362145, 16);
        sViewsWithIds.put(2131364115, 17);
        sViewsWithIds.put(2131363006, 18);
        sViewsWithIds.put(2131363240, 19);
    }
    @NonNull
    public final LinearLayout translateRecord;

    // 0x1: click changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public PhoneRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 20 is one past the highest index, 19, in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private PhoneRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass's parameter order. A PhoneEditTextView comes from
        // slot 9, so that view must be of that type.
        super(bindingComponent, root,  0
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (AppCompatCheckBox) bindings[16]
                , (EditText) bindings[11]
                , (PhoneEditTextView) bindings[9]
                , (EditText) bindings[12]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[15]
                , (AppCompatImageView) bindings[19]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                );
        this.currentVoicePlayView2.setTag(null);
        this.backIcon.setTag(null);
        this.voicePlayUtil.setTag(null);
        this.dataBinding.setTag(null);
        this.closeIcon.setTag(null);
        this.pendingRequestCode.setTag(null);
        // Slot 0 is the root layout. Its tag is cleared like the others, but it gets no click
        // listener in executeBindings.
        this.translateRecord = (LinearLayout) bindings[0];
        this.translateRecord.setTag(null);
        this.recordViewModelLazy.setTag(null);
        this.isVisible.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 passes the 0x3 test, so the next executeBindings sets the listener
                // on all eight views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
            // The field is written before the flag, so the pass that clears 0x1 reads the new
            // listener. Passing null later clears click handling on all eight views.
            this.mClick = click;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a concurrent setClick
            // re-marks the binding for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClick;

        // These are the same eight views whose tags the constructor cleared, not counting the
        // root.
        if ((dirtyFlags & 0x3L) != 0) {
            this.currentVoicePlayView2.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
            this.voicePlayUtil.setOnClickListener(clickListener);
            this.dataBinding.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.pendingRequestCode.setOnClickListener(clickListener);
            this.recordViewModelLazy.setOnClickListener(clickListener);
            this.isVisible.setOnClickListener(clickListener);
        }
    }
}

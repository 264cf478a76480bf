/*
 * Binds a picker dialog layout made of a LinearLayout root, cancel and confirm text views and a
 * LangWheelView, with no variables or expressions. The constructor maps four slots, passes them to
 * LangWheelBinding, clears the container's tag and requests one pass. Every pass only resets
 * mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.ui.view.LangWheelView;
import com.hd.rectificationlib.R;

public class WheelPickerDialogBinding extends LangWheelBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // tv_cancel, tv_confirm and wheel_view take slots 1 to 3, and slot 0 is the root, so four
        // slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.wheel_view, 3);
    }

    public WheelPickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WheelPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (LangWheelView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts any id and value and returns true, since nothing is bound.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set before the constructor body runs; invalidateAll then sets it to 0x1, and executeBindings
     * returns it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

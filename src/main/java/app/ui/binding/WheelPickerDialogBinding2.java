/*
 * Concrete binding for a dialog layout with cancel and confirm text views and a wheel view. The
 * public constructor maps the layout's views into a four-slot array, and the private one passes
 * them to the base class. The dirty-flag methods only record whether a rebind is pending, because
 * executeBindings writes nothing to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hd.rectificationlib.R;

public class WheelPickerDialogBinding2 extends BindingBase {

    /**
     * Ids map to array slots 1 to 3; mapBindings fills slot 0 from the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.dialog_wheel_picker_view, 3);
    }
    public long mDirtyFlags = -1L;

    public WheelPickerDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Receives the already mapped views so they can be handed to the base constructor.
    private WheelPickerDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order comes from sViewsWithIds: a LinearLayout at 0, the two text views at 1
        // and 2, and the wheel view at 3. A mismatch makes the casts fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.teldabex.tibetanlanguage.ui.view.ImageTypeWheelView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

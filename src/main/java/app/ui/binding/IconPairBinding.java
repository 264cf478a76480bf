/*
 * Binds a layout with several root views holding two icons; it declares no variables, so a pass
 * only clears the dirty flags set by invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconPairBinding extends BaseIconBinding  {

    public IconPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // No id map is given, so both slots of the two-entry array are filled from the views'
        // binding tags.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private IconPairBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the root the base class keeps; setRootTag(roots) then tags every root.
        super(bindingComponent, roots[0], 0
                , (AppCompatImageView) bindings[0], (AppCompatImageView) bindings[1]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        setRootTag(roots);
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
     * Holds all ones until invalidateAll sets it to 0x1; executeBindings resets it to 0, after
     * which hasPendingBindings returns false.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

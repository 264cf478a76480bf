/*
 * Builds a checklist panel binding from an inflated root: views are collected into a slot array,
 * passed to the base class, the root is tagged and a first pass is scheduled. No variables are
 * declared, so a binding pass only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ChecklistPanelBinding extends BaseCheckBinding  {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is not listed and is left for
     * the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.item_list, 1);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.hide, 2);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.operation_panel, 3);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.mode, 4);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.examine, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ChecklistPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChecklistPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot, e.g. slot 4 (mode) is cast to CheckBox; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2], (CheckBox) bindings[4], (AppCompatImageButton) bindings[5], (RecyclerView) bindings[1], (LinearLayout) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view.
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
     * All bits are set once the super constructor returns; invalidateAll narrows this to 0x1 and
     * executeBindings resets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

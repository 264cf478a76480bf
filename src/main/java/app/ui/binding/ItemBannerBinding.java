/*
 * Concrete binding for a banner item built on ToolbarBinding. It maps four views from the root and
 * uses viewIdMap to place the start image, name text and back icon at fixed array slots. It then
 * hands them to the superclass constructor in that class's own parameter order. It binds no
 * variables: setVariable accepts any id without storing it, and executeBindings only clears the
 * dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldabex.tibetanlanguage.R;

public class ItemBannerBinding extends ToolbarBinding {

    // View id -> index in the mapped bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The slot numbers must match the casts in the private constructor; slot 0 is left for the
        // root layout.
        viewIdMap.put(R.id.start_image, 1);
        viewIdMap.put(R.id.name_text, 2);
        viewIdMap.put(R.id.toolbar_back_icon, 3);
    }

    public long dirtyFlags = -1L;

    public ItemBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Delegating through a private constructor lets the mapped array be computed once before
        // super, which must be the first statement.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 3, the back icon, is passed before slots 1
        // and 2.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);

        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0; } }
    @Override public boolean onFieldChange(int localFieldId, Object object, int i) { return false; }
    /**
     * Reports every variable id as handled even though nothing is stored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override public void executeBindings() { synchronized (this) { dirtyFlags = 0; } }
}

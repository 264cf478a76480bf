/*
 * Binds a header row layout that has no variables. The constructor maps the inflated view tree
 * into an array by view id, hands four of those views to the ActionRowBinding superclass, and then
 * calls invalidateAll so a first rebind is scheduled. Because nothing is bound, executeBindings
 * only clears the dirty flag, which makes hasPendingBindings false until the next invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ItemHeaderBinding extends ActionRowBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is taken by the root
     * layout, so these ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.labelAction, 2);
        sViewsWithIds.put(R.id.labelTitle, 3);
        sViewsWithIds.put(R.id.underlineView, 4);
    }
    // views
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers slot 0 for the root plus the four slots in the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots are passed as 4,
        // 1, 3, 2 rather than in sequence, and 0 means no observable local fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to the root view after the layout's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 stands for the whole binding and is enough
                // to make hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // There are no expressions to evaluate, so clearing the flags under the lock is all a
            // rebind does.
            this.dirtyFlags = 0;
        }
    }
}

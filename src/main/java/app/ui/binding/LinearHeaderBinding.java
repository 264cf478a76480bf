/*
 * Concrete binding for a two-view header layout that has no binding variables. It maps the root
 * and two id-tagged views into an array and hands the two children to the superclass. Its dirty
 * flag only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class LinearHeaderBinding extends LabeledTextBinding  {

    /**
     * Maps a view id to its array slot. Slot 0 is reserved for the root, which is why mapBindings
     * is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.ll_label, 1);
        sViewsWithIds.put(R.id.labelText, 2);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll sets it to 1.
     * executeBindings then clears it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public LinearHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LinearHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] viewMap) {
        super(bindingComponent, root, 0, (LinearLayout) viewMap[1], (TextView) viewMap[2]);
        this.rootLayout = (LinearLayout) viewMap[0];
        // Clearing the tag and calling setRootTag let the data binding library find this binding
        // from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
}

/*
 * Finds the cancel button in the inflated layout through a one-entry id-to-slot table and hands it
 * to the base binding. The layout has no variables or observed fields, so every binding hook here
 * does nothing.
 */
package app.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of fragment_check_ar by id. */
public class FragmentCheckArBindingImpl extends FragmentCheckArBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btnCancel, 1);
    }

    public FragmentCheckArBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array, and the view whose id is btnCancel lands in slot 1,
        // as viewIdMap sets.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FragmentCheckArBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[1] is cast to TextView, so btnCancel in the layout must be a TextView or a
        // subclass of it, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) views[1]);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

/*
 * Wraps a layout whose only mapped view is the list with id listView. mapBindings fills a two-slot
 * array, and the constructor passes slot 1 to the base class. There are no variables or observed
 * fields, so the binding never has work pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Goes to slot 1; slot 0 is kept for the root.
        viewIdMap.put(R.id.listView, 1);
    }

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RecyclerView) views[1]);
        // Clears the root's plain tag only after mapBindings has read it; setRootTag then links
        // the root back to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

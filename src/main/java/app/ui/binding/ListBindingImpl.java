/*
 * Finds the recycler_view list under a root and passes it to ListBinding. Since the hooks are
 * stubbed, the class does no data binding of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_list: maps its views by id. */
public class ListBindingImpl extends ListBinding {
    private static final int[] IDS = {0, R.id.recycler_view};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // recycler_view takes slot 1, and IDS.length, 2, sizes the array.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast is fully qualified because RecyclerView is not imported in this file.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    /**
     * Returns false for every id, so no variable is accepted.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

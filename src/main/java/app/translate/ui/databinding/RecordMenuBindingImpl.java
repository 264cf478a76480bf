/*
 * Maps record_menu's views into a three-slot array and passes slots 1 and 2 to the base class as
 * the list and close views. It binds no variables, so the update hooks do nothing.
 */
package app.translate.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of record_menu by id. */
public class RecordMenuBindingImpl extends RecordMenuBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is left for the root. These numbers must match the indexes read in the private
        // constructor.
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.closeView, 2);
    }

    public RecordMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 0 to 2. A view absent from the layout leaves its slot, and so its
        // field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RecordMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) views[1], (android.widget.TextView) views[2]);
        // Stores this binding on the root view.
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

/*
 * Finds the filter dialog's five views by id through mapBindings, casts them into the superclass
 * fields and tags the root with this binding; all other overrides are empty because the layout
 * binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of dialog_filter: maps its views by id. */
public class DialogFilterBindingImpl extends DialogFilterBinding {
    /**
     * Position in this array is the slot: rv_filter at 1 becomes recyclerView, cb_filter_apply_all
     * at 3 becomes checkBox, btn_filter_sure at 5 becomes btnSure; slot 0 is a skipped
     * placeholder.
     */
    private static final int[] IDS = {0, R.id.rv_filter, R.id.ll_filter_apply_all, R.id.cb_filter_apply_all, R.id.btn_filter_cancel, R.id.btn_filter_sure};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing IDS.length, 6, sizes the array to hold slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.CheckBox) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

/*
 * Finds the seven views of dialog_input_area by id, casts each one to the type OrderInfo expects
 * and hands them to its constructor. It binds nothing else, so the other hooks are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of dialog_input_area: maps its views by id. */
public class OrderInfoImpl extends OrderInfo {
    /**
     * The position of each id in this array is its slot. Slot 0 is a placeholder, so the ids fill
     * slots 1 to 7, and the array length of 8 sizes the lookup.
     */
    private static final int[] IDS = {0, R.id.tv_title, R.id.et_input, R.id.tv_unit, R.id.btn_select_unit, R.id.iv_arrow, R.id.tv_cancel, R.id.tv_sure};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public OrderInfoImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private OrderInfoImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // et_input must be an EditText and iv_arrow an ImageView, or the cast throws;
        // btn_select_unit may be any view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

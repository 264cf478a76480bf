/*
 * Concrete binding for pop_select_unit: the id table gives the four buttons slots 1 to 4,
 * mapBindings finds them in the inflated root, and the constructor casts them for the base class.
 * The layout declares no variables, so each rebinding override is empty.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of pop_select_unit: maps its views by id. */
public class PopSelectUnitBindingImpl extends PopSelectUnitBinding {
    /**
     * Index 0 is a placeholder, so btn_mm takes slot 1 and btn_km takes slot 4.
     */
    private static final int[] IDS = {0, R.id.btn_mm, R.id.btn_cm, R.id.btn_m, R.id.btn_km};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // The loop starts at 1, so the placeholder stays out of the map.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public PopSelectUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length, 5, sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private PopSelectUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to TextView; another view type at one of these ids throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // The tag is cleared before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

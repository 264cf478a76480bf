/*
 * Concrete binding for auto_measure_area: a static table pairs each view id with its array slot,
 * mapBindings collects the views from the inflated root, and the constructor casts them into the
 * base fields. There are no binding variables, so the rebinding overrides do nothing.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of auto_measure_area: maps its views by id. */
public class AutoMeasureAreaBindingImpl extends AutoMeasureAreaBinding {
    /**
     * Index 0 holds a placeholder, so polygon_view takes slot 1 and btn_measure takes slot 5.
     */
    private static final int[] IDS = {0, R.id.polygon_view, R.id.btn_undo, R.id.btn_redo, R.id.btn_clear, R.id.btn_measure};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // The loop skips index 0, so the placeholder never enters the map.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public AutoMeasureAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 6, which is enough for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private AutoMeasureAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // id.
        super(bindingComponent, root, 0, (com.bravotra.mesurecore.view.PolygonView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        // The layout's tag is cleared on the root before setRootTag records this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

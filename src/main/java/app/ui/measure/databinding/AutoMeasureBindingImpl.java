/*
 * Looks up the auto-measure views by id through mapBindings and casts each to its field type for
 * the base constructor. It then stores this binding as the root's tag. Nothing is bound from data,
 * so the overridden hooks are empty.
 */
package app.ui.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_auto_measure: maps its views by id. */
public class AutoMeasureBindingImpl extends AutoMeasureBinding {
    /**
     * An id's position in IDS is its slot in the bindings array. Entry 0 is a placeholder, so the
     * nine ids take slots 1 to 9, and IDS.length, 10, is the array size.
     */
    private static final int[] IDS = {0, R.id.container, R.id.btn_back, R.id.btn_camera, R.id.tv_height, R.id.btn_height, R.id.toggle, R.id.tv_step, R.id.ll_tip, R.id.btn_close_tip};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public AutoMeasureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private AutoMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (com.teldabex.tibetanlanguage.ui.view.SpringSwitchButton) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.ImageView) bindings[9]);
        // Clears any tag left on the root before setRootTag stores this binding there for later
        // lookups.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

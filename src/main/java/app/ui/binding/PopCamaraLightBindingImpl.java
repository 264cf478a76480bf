/*
 * Finds the four options by id and passes them, cast to TextView, to the base class; every binding
 * hook is empty because nothing is bound from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopCamaraLightBindingImpl extends PopCamaraLightBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 4 match the constructor's casts; slot 0 is never mapped and stays unused.
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btn_light_auto, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btn_light_open, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btn_light_close, 3);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btn_light_always, 4);
    }

    public PopCamaraLightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are needed to reach the highest index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PopCamaraLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.TextView) views[1], (android.widget.TextView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4]);
        // Clears the plain tag, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Empty: after construction the views change only through direct calls on the fields.
     */
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

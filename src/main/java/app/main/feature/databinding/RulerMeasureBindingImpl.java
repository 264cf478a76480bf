/*
 * Binding of the ruler layout with no mapped views, variables or observed fields. It only records
 * itself on the root view, and every binding hook is a no-op.
 */
package app.main.feature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Impl of ruler_measure: no views to map. */
public class RulerMeasureBindingImpl extends RulerMeasureBinding {
    public RulerMeasureBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id because the layout declares no variables.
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

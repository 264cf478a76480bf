/*
 * Wraps a blank layout: no views are mapped and no data is bound, so construction only attaches
 * the binding to its root.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The Impl of item_pdf_placeholder: a blank row with no named views. */
public class PlainBindingImpl extends PlainBinding {

    public PlainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the layout's plain tag before the binding stores itself on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

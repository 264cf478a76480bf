package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_text: the root is the text itself. */
public class TitleTextBindingImpl extends TitleTextBinding {
    public TitleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (android.widget.TextView) root);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

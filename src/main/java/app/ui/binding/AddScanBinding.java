/*
 * Gives typed access to the layout's single add button, kept in a final field that the subclass
 * supplies through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of add_scan. */
public abstract class AddScanBinding extends ViewDataBinding {
    public final android.widget.TextView btnAdd;

    public AddScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
    }
}

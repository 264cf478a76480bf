/*
 * Exposes the filter dialog's list, its apply-to-all row and checkbox, and the cancel and confirm
 * buttons as final fields set once by the constructor from views the subclass looks up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_filter. */
public abstract class DialogFilterBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout checkBoxContainer;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView btnCancel;
    public final android.widget.TextView btnSure;

    /**
     * Parameters follow the order in which the subclass casts its slots 1 to 5, so reordering one
     * side breaks the other.
     */
    public DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout checkBoxContainer, android.widget.CheckBox checkBox, android.widget.TextView btnCancel, android.widget.TextView btnSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.checkBoxContainer = checkBoxContainer;
        this.checkBox = checkBox;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
    }
}

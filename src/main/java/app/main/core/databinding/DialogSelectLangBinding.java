/*
 * Data binding class for the language selection dialog: it holds the RecyclerView of languages and
 * the cancel view as final fields set by the subclass constructor.
 */
package app.main.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of dialog_select_lang (SelectLangDialog): the language list and the cancel button. */
public abstract class DialogSelectLangBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View cancelDialog;

    /**
     * cancelDialog is a plain View, so any view type at that id is accepted.
     */
    protected DialogSelectLangBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, View cancelDialog) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelDialog = cancelDialog;
    }
}

/*
 * Abstract binding of the file sort dialog, holding its list and confirm button, both set once by
 * the constructor.
 */
package app.module.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_file_sort (FileSortDialog). */
public abstract class FileSortDialogBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView btnSure;

    /**
     * recyclerView is slot 1 and btnSure is slot 2 in FileSortDialogBindingImpl.
     */
    protected FileSortDialogBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView btnSure) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.btnSure = btnSure;
    }
}

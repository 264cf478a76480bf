/*
 * Abstract data-binding base for a copy-or-move page. It holds references to the back button, the
 * title, the list, and the create-folder, cancel and confirm buttons, all set once by the
 * constructor. The subclass's setClick decides which views react to clicks, and getClick only
 * reports the stored listener.
 */
package app.ui.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_copy_and_move_record (RCCopyAndMoveRecordFragment). */
public abstract class FragmentCopyAndMoveRecordBinding extends ViewDataBinding {
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView btnCreateFolder;
    public final android.widget.TextView btnCancel;
    public final android.widget.TextView btnConfirm;
    /**
     * Written by the subclass's setClick, and null until it runs.
     */
    protected android.view.View.OnClickListener mClick;

    protected FragmentCopyAndMoveRecordBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView btnBack, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView btnCreateFolder, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.btnCreateFolder = btnCreateFolder;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    /**
     * One listener serves every wired button, so it has to tell the buttons apart by view id.
     */
    public abstract void setClick(android.view.View.OnClickListener click);

    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}

/*
 * Holds the record menu's views: the file name, the copy/move row and six action buttons, plus the
 * click listener kept by setClick. The Impl maps the views and wires the listener. getClick
 * returns whatever setClick was last given, and null before then.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_file_record_menu (FileActionPopup, quick actions on one record). */
public abstract class FileActionBinding extends ViewDataBinding {
    public final android.widget.TextView fileName;
    public final android.widget.LinearLayout viewCopyMove;
    public final android.widget.TextView move;
    public final android.widget.TextView copy;
    public final android.widget.TextView delete;
    public final android.widget.TextView rename;
    public final android.widget.TextView share;
    public final android.widget.TextView cancel;
    /**
     * Stays null until setClick runs; kept so getClick can return the one listener that all the
     * buttons share.
     */
    protected android.view.View.OnClickListener mClick;

    protected FileActionBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView fileName, android.widget.LinearLayout viewCopyMove, android.widget.TextView move, android.widget.TextView copy, android.widget.TextView delete, android.widget.TextView rename, android.widget.TextView share, android.widget.TextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.fileName = fileName;
        this.viewCopyMove = viewCopyMove;
        this.move = move;
        this.copy = copy;
        this.delete = delete;
        this.rename = rename;
        this.share = share;
        this.cancel = cancel;
    }

    /**
     * A single listener serves every action, so it has to tell the buttons apart by the clicked
     * view.
     */
    public abstract void setClick(android.view.View.OnClickListener click);

    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}

/*
 * Holds seven views of the history file list, two of them RecyclerViews, and the click listener
 * stored by setClick, which getClick reads back; the subclass stores the listener in mClick when
 * it attaches it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of record_file (RecordFileFragment, the history file list). */
public abstract class RecordFileBinding extends ViewDataBinding {
    public final android.widget.LinearLayout menuLayout;
    public final android.widget.ImageView ocrTypeView;
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;
    public final android.widget.ImageView newFolderView;
    public final android.widget.ImageView multiSelectView;
    public final android.widget.ImageView sortView;
    public final androidx.recyclerview.widget.RecyclerView recordList;
    /**
     * Null until setClick runs.
     */
    protected android.view.View.OnClickListener mClick;

    protected RecordFileBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout menuLayout, android.widget.ImageView ocrTypeView, androidx.recyclerview.widget.RecyclerView tagRecyclerView, android.widget.ImageView newFolderView, android.widget.ImageView multiSelectView, android.widget.ImageView sortView, androidx.recyclerview.widget.RecyclerView recordList) {
        super(bindingComponent, root, localFieldCount);
        this.menuLayout = menuLayout;
        this.ocrTypeView = ocrTypeView;
        this.tagRecyclerView = tagRecyclerView;
        this.newFolderView = newFolderView;
        this.multiSelectView = multiSelectView;
        this.sortView = sortView;
        this.recordList = recordList;
    }

    /**
     * The Impl attaches it to four ImageViews and stores it in mClick.
     */
    public abstract void setClick(android.view.View.OnClickListener click);

    /**
     * Returns the stored listener, or null before setClick; it reflects only what setClick stored,
     * not a listener set on a view directly.
     */
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}

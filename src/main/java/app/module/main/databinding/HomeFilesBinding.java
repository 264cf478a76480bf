/*
 * Declares the views of the home_files layout that the file list screen reads, grouped with a
 * title bar and one shared click listener. A subclass finds and casts the views and passes them in
 * through the constructor, and its setClick decides which views get the listener. After that,
 * getClick returns the last listener set, or null before any.
 */
package app.module.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of home_files (HomeFilesFragment, the file list of the home tab). */
public abstract class HomeFilesBinding extends ViewDataBinding {

    /** The included title bar. */
    public static final class TitleBar {
        /**
         * Held together so callers reach the included bar's three views through one field.
         */
        public final TextView title;
        public final ImageView ivLeft;
        public final ImageView ivRight;

        public TitleBar(TextView title, ImageView ivLeft, ImageView ivRight) {
            this.title = title;
            this.ivLeft = ivLeft;
            this.ivRight = ivRight;
        }
    }

    public final TitleBar layoutTitle;
    public final View llMenu;
    public final View ocrTypeButton;
    public final RecyclerView tagRecyclerView;
    public final TextView officeCountText;
    public final View addButton;
    public final View multiSelectButton;
    public final View sortButton;
    public final RecyclerView recyclerView;
    /**
     * Written only by the subclass's setClick; getClick reads it back unchanged.
     */
    protected View.OnClickListener mClick;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view argument must already be the
     * right type, since the fields are final and never reassigned.
     */
    protected HomeFilesBinding(Object component, View root, int localFieldCount, TitleBar layoutTitle, View llMenu,
            View ocrTypeButton, RecyclerView tagRecyclerView, TextView officeCountText, View addButton,
            View multiSelectButton, View sortButton, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.llMenu = llMenu;
        this.ocrTypeButton = ocrTypeButton;
        this.tagRecyclerView = tagRecyclerView;
        this.officeCountText = officeCountText;
        this.addButton = addButton;
        this.multiSelectButton = multiSelectButton;
        this.sortButton = sortButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}

/*
 * Abstract holder for three views of one inflated layout, an image, a text and a plain View, each
 * kept as a public final field that is set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_puzzle_mode: one puzzle layout, its icon, name and selection frame. */
public abstract class ItemPuzzleModeBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final View imgCorners;

    public ItemPuzzleModeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon,
            TextView tvTitle, View imgCorners) {
        // The Impl passes 0 local fields here, so no observable value is watched.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.imgCorners = imgCorners;
    }
}

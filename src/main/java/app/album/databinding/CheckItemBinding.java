/*
 * Holds the three views of one picked-picture row in the preview strip as final fields. The
 * constructor sets them once, and the Impl subclass calls it after it has mapped the layout by id.
 */
package app.album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of album_vm_check, one picked picture in the preview's strip. */
public abstract class CheckItemBinding extends ViewDataBinding {
    public final android.widget.FrameLayout layoutItem;
    public final android.widget.ImageView ivThumb;
    public final android.widget.ImageView ivRemove;

    /**
     * localFieldCount goes straight to ViewDataBinding. The Impl passes 0 because the layout
     * observes no fields.
     */
    public CheckItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout layoutItem, android.widget.ImageView ivThumb, android.widget.ImageView ivRemove) {
        super(bindingComponent, root, localFieldCount);
        this.layoutItem = layoutItem;
        this.ivThumb = ivThumb;
        this.ivRemove = ivRemove;
    }
}

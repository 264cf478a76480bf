/*
 * Keeps final references to idphoto_mask's FrameLayout and two AppCompatImageViews, set once by
 * the constructor from views a subclass has already found; it defines no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of idphoto_mask. */
public abstract class IdPhotoMaskBinding extends ViewDataBinding {
    public final android.widget.FrameLayout flMenuContainer;
    public final androidx.appcompat.widget.AppCompatImageView ivMask;
    public final androidx.appcompat.widget.AppCompatImageView ivWeddingMsk;

    /**
     * Arguments are stored unchanged, so a null view stays null in its field.
     */
    public IdPhotoMaskBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flMenuContainer,
            androidx.appcompat.widget.AppCompatImageView ivMask,
            androidx.appcompat.widget.AppCompatImageView ivWeddingMsk) {
        super(bindingComponent, root, localFieldCount);
        this.flMenuContainer = flMenuContainer;
        this.ivMask = ivMask;
        this.ivWeddingMsk = ivWeddingMsk;
    }
}

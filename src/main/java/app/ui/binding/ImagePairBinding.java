/*
 * Holds two final image view references, right and left, stored once in the constructor. The class
 * adds no binding logic, so callers set the images on the views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding for a layout with two images. */
public abstract class ImagePairBinding extends ViewDataBinding {
    public final AppCompatImageView rightImage;
    public final AppCompatImageView leftImage;

    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView rightImage, AppCompatImageView leftImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImage = rightImage;
        this.leftImage = leftImage;
    }
}

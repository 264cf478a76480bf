/*
 * Holds two final image view references, start and end, set once in the constructor. With no
 * binding logic here, whoever holds the binding sets the images on the views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding for a layout with two images. */
public abstract class ImagePairCopyBinding extends ViewDataBinding {
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;

    public ImagePairCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView startImage, AppCompatImageView endImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImage = startImage;
        this.endImage = endImage;
    }
}

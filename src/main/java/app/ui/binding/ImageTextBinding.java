/*
 * Holds final references to one image view and one text view of a layout, set once in the
 * constructor. No binding logic is added, so callers fill the views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding for layout containing an image and text. */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView startImage;
    public final AppCompatTextView textChoose;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView startImage, AppCompatTextView textChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImage = startImage;
        this.textChoose = textChoose;
    }
}

/*
 * Holds the two views of one photo card, handed in by the subclass after lookup and fixed for the
 * binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_photo_result_card: one page image on a card. */
public abstract class PhotoItemBinding extends ViewDataBinding {
    public final View image;
    public final ImageView imageView;

    /**
     * localFieldCount goes straight to ViewDataBinding; the Impl passes 0.
     */
    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View image, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageView = imageView;
    }
}

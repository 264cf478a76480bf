/*
 * Data binding class for one PDF page row in the signing list. It holds the page's frame and image
 * views and five SignView layers as final fields, which a subclass constructor assigns once.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.sign.SignView;

/** Binding of item_pdf_layout: one PDF page of the set-sign list, its image and its five sign views. */
public abstract class PdfLayoutBinding extends ViewDataBinding {
    public final FrameLayout startImage;
    /**
     * An AppCompatImageView; the binding's root view is the one passed to ViewDataBinding, not
     * this field.
     */
    public final AppCompatImageView rootLayout;
    public final SignView endImage;
    public final SignView rotateIcon;
    public final SignView emptyIcon;
    public final SignView signView;
    public final SignView strokeView;

    /**
     * The seven view arguments follow the slot order 1 to 7 of PdfLayoutBindingImpl's id map.
     */
    protected PdfLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout startImage,
                               AppCompatImageView rootLayout, SignView endImage, SignView rotateIcon,
                               SignView emptyIcon, SignView signView, SignView strokeView) {
        super(bindingComponent, root, localFieldCount);
        this.startImage = startImage;
        this.rootLayout = rootLayout;
        this.endImage = endImage;
        this.rotateIcon = rotateIcon;
        this.emptyIcon = emptyIcon;
        this.signView = signView;
        this.strokeView = strokeView;
    }
}

/*
 * Holds the single image view of the OCR scan layout, assigned once in the constructor from the
 * view a subclass has looked up.
 */
package app.ui.module.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of view_ocr_scan. */
public abstract class ViewOcrScanBinding extends ViewDataBinding {
    public final android.widget.ImageView ivImage;

    public ViewOcrScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}

/*
 * Base binding for one OCR type tag that exposes its single text view; the constructor is
 * protected, so only subclasses can build it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of ocr_type (OcrTypeItem, one OCR type tag). */
public abstract class OcrTypeBinding extends ViewDataBinding {
    public final android.widget.TextView typeText;

    protected OcrTypeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.typeText = typeText;
    }
}

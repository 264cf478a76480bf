/*
 * Abstract holder for pop_corrected with its one view, sizeText, stored once by the constructor
 * and final afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of pop_corrected. */
public abstract class SizePopupBinding extends ViewDataBinding {
    public final android.widget.TextView sizeText;

    public SizePopupBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView sizeText) {
        super(bindingComponent, root, localFieldCount);
        this.sizeText = sizeText;
    }
}

/*
 * Gives typed access to the layout's retry button through btnOcr, a final field that the subclass
 * fills through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of btn_retry. */
public abstract class BtnRetryBinding extends ViewDataBinding {
    public final android.widget.TextView btnOcr;

    public BtnRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnOcr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOcr = btnOcr;
    }
}

/*
 * Data binding class for the dialog shown when AR is not supported; its only view is the OK
 * button, held as a final field set by the subclass constructor.
 */
package app.main.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_no_support_ar (NoSupportArDialog). */
public abstract class NoSupportArBinding extends ViewDataBinding {
    public final TextView btnOk;

    /**
     * Protected, so only a subclass such as NoSupportArBindingImpl builds it.
     */
    protected NoSupportArBinding(Object bindingComponent, View root, int localFieldCount, TextView btnOk) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
    }
}

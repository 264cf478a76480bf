/*
 * Data binding class for the unit choice popup: it holds the four buttons btnMm, btnCm, btnM and
 * btnKm as final fields set once by the subclass constructor.
 */
package app.main.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of pop_select_unit. */
public abstract class PopSelectUnitBinding extends ViewDataBinding {
    public final android.widget.TextView btnMm;
    public final android.widget.TextView btnCm;
    public final android.widget.TextView btnM;
    public final android.widget.TextView btnKm;

    /**
     * The buttons arrive in the slot order 1 to 4 of PopSelectUnitBindingImpl's id table.
     */
    public PopSelectUnitBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnMm,
            android.widget.TextView btnCm,
            android.widget.TextView btnM,
            android.widget.TextView btnKm) {
        super(bindingComponent, root, localFieldCount);
        this.btnMm = btnMm;
        this.btnCm = btnCm;
        this.btnM = btnM;
        this.btnKm = btnKm;
    }
}

/*
 * Holds the three text buttons of pop_camara_delay, passed in by the subclass after lookup and
 * fixed for the binding's life; no listener setter is declared, so callers wire the buttons
 * themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of pop_camara_delay: the views its screen looks up. */
public abstract class PopCamaraDelayBinding extends ViewDataBinding {
    public final TextView btnDelayClose;
    public final TextView btnDelay3;
    public final TextView btnDelay6;

    public PopCamaraDelayBinding(Object bindingComponent, View root, int localFieldCount, TextView btnDelayClose, TextView btnDelay3, TextView btnDelay6) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelayClose = btnDelayClose;
        this.btnDelay3 = btnDelay3;
        this.btnDelay6 = btnDelay6;
    }
}

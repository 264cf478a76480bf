/*
 * Holds the four text options of pop_camara_light, handed in by the subclass after lookup and
 * fixed for the binding's life; with no listener setter, callers attach click handling to the
 * fields directly.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of pop_camara_light. */
public abstract class PopCamaraLightBinding extends ViewDataBinding {
    public final android.widget.TextView btnLightAuto;
    public final android.widget.TextView btnLightOpen;
    public final android.widget.TextView btnLightClose;
    public final android.widget.TextView btnLightAlways;

    /**
     * All four views share one type, so argument order alone decides which field gets which view.
     */
    protected PopCamaraLightBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnLightAuto, android.widget.TextView btnLightOpen, android.widget.TextView btnLightClose, android.widget.TextView btnLightAlways) {
        super(bindingComponent, root, localFieldCount);
        this.btnLightAuto = btnLightAuto;
        this.btnLightOpen = btnLightOpen;
        this.btnLightClose = btnLightClose;
        this.btnLightAlways = btnLightAlways;
    }
}

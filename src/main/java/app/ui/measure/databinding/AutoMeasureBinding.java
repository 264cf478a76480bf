/*
 * Holds the nine views of the auto-measure screen as final fields, assigned once in the
 * constructor from views a subclass has already looked up. It declares no layout variables or
 * callbacks, so the screen's code sets listeners and text on these fields directly. btnHeight is
 * typed as a plain View, so only View methods are available on it without a cast.
 */
package app.ui.measure.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_auto_measure. */
public abstract class AutoMeasureBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnCamera;
    public final android.widget.TextView tvHeight;
    public final android.view.View btnHeight;
    public final com.teldabex.tibetanlanguage.ui.view.SpringSwitchButton toggle;
    public final android.widget.TextView tvStep;
    public final android.widget.LinearLayout llTip;
    public final android.widget.ImageView btnCloseTip;

    /**
     * The parameter order is the order in which the Impl passes its looked-up slots, so changing
     * one needs the other changed too.
     */
    public AutoMeasureBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container,
            android.widget.ImageView btnBack,
            android.widget.ImageView btnCamera,
            android.widget.TextView tvHeight,
            android.view.View btnHeight,
            com.teldabex.tibetanlanguage.ui.view.SpringSwitchButton toggle,
            android.widget.TextView tvStep,
            android.widget.LinearLayout llTip,
            android.widget.ImageView btnCloseTip) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.btnBack = btnBack;
        this.btnCamera = btnCamera;
        this.tvHeight = tvHeight;
        this.btnHeight = btnHeight;
        this.toggle = toggle;
        this.tvStep = tvStep;
        this.llTip = llTip;
        this.btnCloseTip = btnCloseTip;
    }
}

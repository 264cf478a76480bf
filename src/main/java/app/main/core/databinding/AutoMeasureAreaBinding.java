/*
 * Data binding class for the auto measurement area. It holds the polygon view and the undo, redo,
 * clear and measure buttons as final fields, which the subclass constructor sets once.
 */
package app.main.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of auto_measure_area. */
public abstract class AutoMeasureAreaBinding extends ViewDataBinding {
    /**
     * A custom view type from the measure library; the view inflated at polygon_view must be of
     * this type.
     */
    public final com.bravotra.mesurecore.view.PolygonView polygonView;
    public final android.widget.TextView btnUndo;
    public final android.widget.TextView btnRedo;
    public final android.widget.TextView btnClear;
    public final android.widget.TextView btnMeasure;

    /**
     * The arguments arrive in the order of AutoMeasureAreaBindingImpl's id table, slots 1 to 5.
     */
    public AutoMeasureAreaBinding(Object bindingComponent, View root, int localFieldCount,
            com.bravotra.mesurecore.view.PolygonView polygonView,
            android.widget.TextView btnUndo,
            android.widget.TextView btnRedo,
            android.widget.TextView btnClear,
            android.widget.TextView btnMeasure) {
        super(bindingComponent, root, localFieldCount);
        this.polygonView = polygonView;
        this.btnUndo = btnUndo;
        this.btnRedo = btnRedo;
        this.btnClear = btnClear;
        this.btnMeasure = btnMeasure;
    }
}

package app.main.feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of ruler_measure (RulerMeasurePage): the ruler draws itself; the page binds no view. */
public abstract class RulerMeasureBinding extends ViewDataBinding {
    protected RulerMeasureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

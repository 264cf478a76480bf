/*
 * Holds a two-tab toggle's two tab texts, the frame that contains them and its separator view, all
 * fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of view_excel_toggle_button: CustomToggleButton's two tabs and the sliding indicator. */
public abstract class ViewExcelToggleButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View separator;

    protected ViewExcelToggleButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView btnLeft, TextView btnRight, FrameLayout container, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.container = container;
        this.separator = separator;
    }
}

/*
 * Abstract binding for a toolbar that keeps a back ImageButton and two TextViews, title and
 * action, as final fields set by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    public final ImageButton backButton;
    public final TextView titleText;
    public final TextView actionText;

    /**
     * Swapping the two TextView arguments compiles but exchanges the views.
     */
    public ToolbarBinding3(Object bindingComponent, View root, int localFieldCount,
                              ImageButton backButton,
                              TextView titleText,
                              TextView actionText) {
        // localFieldCount is passed through unchanged for ViewDataBinding's tracking of observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.actionText = actionText;
    }
}

/*
 * Holds the popup menu's title, two text buttons and close icon as final fields, filled once by a
 * subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of pop_folder_menu: the views its screen looks up. */
public abstract class HomeActionBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView ocrButton;
    public final TextView recordButton;
    public final ImageView closeButton;

    /**
     * Parameters are positional, so a subclass must pass the views in this order.
     */
    public HomeActionBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView ocrButton, TextView recordButton, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.ocrButton = ocrButton;
        this.recordButton = recordButton;
        this.closeButton = closeButton;
    }
}

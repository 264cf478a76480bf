/*
 * Abstract binding that holds the icon, container, title and divider views of a list row as public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeListBinding extends ViewDataBinding {

    /**
     * Parameters map by position: imageIcon to iconView, layoutContainer to containerLayout,
     * textLabel to titleText and viewLine to divider.
     */
    public RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView imageIcon, RelativeLayout layoutContainer,
                               TextView textLabel, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = imageIcon;
        this.containerLayout = layoutContainer;
        this.titleText = textLabel;
        this.divider = viewLine;
    }

    public final AppCompatImageView iconView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;
}

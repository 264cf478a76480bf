/*
 * Groups the eight views of the history page's title bar in final fields so code reaches them
 * through one object. It attaches no listeners and changes no view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of the history page's title bar (an included layout without a binding of its own). */
public final class HeaderBarView {
    /**
     * Every field is final and set only in the constructor, so one instance keeps the same views
     * for its whole lifetime.
     */
    public final RelativeLayout root;
    public final ImageView backButton;
    public final ImageView icon;
    public final TextView clearButton;
    public final LinearLayout backLayout;
    public final LinearLayout rightLayout;
    public final TextView rightText;
    public final TextView titleText;

    public HeaderBarView(RelativeLayout root, ImageView backButton, ImageView icon, TextView clearButton,
            LinearLayout backLayout, LinearLayout rightLayout, TextView rightText, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.icon = icon;
        this.clearButton = clearButton;
        this.backLayout = backLayout;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
        this.titleText = titleText;
    }
}

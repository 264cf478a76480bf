/*
 * Abstract holder for a title bar's back view and title view, fixed at construction; how the title
 * and click handler reach the views is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The included title bar (layout_title): a back view and a title. */
public abstract class TitleLayoutBinding2 extends ViewDataBinding {
    public final ImageView backView;
    public final TextView titleView;

    public TitleLayoutBinding2(Object bindingComponent, View root, int localFieldCount, ImageView backView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.titleView = titleView;
    }

    /**
     * Nothing is stored here, so there is no getter for the title or the handler.
     */
    public abstract void setTitle(String title);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}

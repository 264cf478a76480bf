/*
 * Abstract binding base for a menu layout with seven text items, a top and a bottom
 * RelativeLayout, and a root LinearLayout. The constructor stores each view in the order it is
 * given, and subclasses supply setClick to receive a single click listener, with mClick available
 * to hold it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuBinding extends ViewDataBinding {
    public final TextView firstItem;
    public final TextView secondItem;
    public final TextView thirdItem;
    public final TextView fourthItem;
    public final TextView fifthItem;
    public final TextView sixthItem;
    public final TextView seventhItem;
    public final LinearLayout rootLayout;
    public View.OnClickListener mClick;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;

    /**
     * After the first three, arguments map to fields by position, so a subclass that passes the
     * views in another order binds the wrong TextView to each item field.
     */
    public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView firstItem, TextView secondItem, TextView thirdItem, TextView fourthItem, TextView fifthItem, TextView sixthItem, TextView seventhItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
    }

    public abstract void setClick(View.OnClickListener click);

}

/*
 * Declares an abstract binding for a layout of four LinearLayout bars that a concrete subclass
 * passes in through the constructor. Subclasses implement setClick to supply a shared click
 * listener, which they can keep in mClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBarsBinding extends ViewDataBinding {
    public final LinearLayout firstBar;
    public final LinearLayout secondBar;
    public final LinearLayout thirdBar;
    public final LinearLayout fourthBar;
    /**
     * Nothing in this class reads or writes this field.
     */
    public View.OnClickListener mClick;

    public LinearBarsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstBar
        , LinearLayout secondBar
        , LinearLayout thirdBar
        , LinearLayout fourthBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }
    public abstract void setClick(View.OnClickListener Click);
}

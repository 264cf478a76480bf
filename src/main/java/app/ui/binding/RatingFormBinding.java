/*
 * Abstract ViewDataBinding for a rating form layout; its constructor hands the binding component,
 * root view and local field count to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingFormBinding extends ViewDataBinding {

    public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout constraintLayout, ImageView imageView, RatingBar ratingBar, TextView textView, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract data-binding base for the main page: it fixes references to the bottom bar, side
 * panels, content layout, logo, pager and title, and declares a click-listener variable that
 * subclasses set through setClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class MainPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView titleText;
    // variables
    public View.OnClickListener clickListener;

    /**
     * Calls the ViewDataBinding constructor first, then stores the views; titleText receives the
     * view passed in as hiddenMenuText.
     */
    public MainPageBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
          LinearLayout bottomBar, LinearLayout leftPanel, ConstraintLayout contentLayout, LinearLayout rightPanel,
          AppCompatImageView logoImage, AppCompatImageView imageView2, TextView textView, TextView hiddenMenuText, ViewPager pager) {
        super(bindingComponent, view,localFieldCount);
        this.bottomBar = bottomBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;

        this.pager = pager;
        this.titleText = hiddenMenuText;
    }

    /**
     * Takes the listener, possibly null, that the binding is to apply to its clickable views.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);
}

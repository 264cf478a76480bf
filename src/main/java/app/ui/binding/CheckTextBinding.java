/*
 * Abstract binding base for a paged check-text screen. It keeps the root layout, the previous and
 * next buttons, the title, subtitle and counter labels and a ViewPager that a subclass passes in,
 * plus a listener slot for setCallback. navBar, listLayout and both RoundRectView arguments are
 * accepted but not stored, so only the listed fields can be reached from this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.teldabex.tibetanlanguage.ui.fragment.RCCheckTextFragment;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CheckTextBinding extends ViewDataBinding {
    public final TextView counterView;

    public final ViewPager pager;
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton nextButton;
    /**
     * Holds the listener for this screen and stays null until something assigns it.
     */
    public RCCheckTextFragment.CheckTextListener mCallback;

    public CheckTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, AppCompatImageButton prevButton, AppCompatImageButton nextButton, LinearLayout navBar, RelativeLayout listLayout, RoundRectView roundRectView, RoundRectView roundRectView2, AppCompatTextView titleView, AppCompatTextView subtitleView, TextView counterView, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.counterView = counterView;
        this.pager = pager;
    }

    /**
     * The concrete binding implements this to accept the screen's listener.
     */
    public abstract void setCallback(RCCheckTextFragment.CheckTextListener activity);
}

/*
 * Base data binding that keeps nine of the crop page's views as public fields, plus a
 * StepNavigator for the generated subclass to use. The subclass fills the fields through the
 * constructor and supplies setViewModel.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.StepNavigator;
import com.teldabex.tibetanlanguage.ui.view.ChildViewPager;

/**
 * Binding of fragment_crop (the ticket crop page): rotate right (topLayout), rotate left
 * (middleLayout), crop all (backIcon), next (micIcon) and back (sendIcon) call the navigator.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final LinearLayout middleLayout;
    public final TextView topLayout;
    public final LinearLayout backIcon;
    public final LinearLayout sendIcon;
    public final LinearLayout micIcon;
    public final AppCompatImageView actionIcon;
    public final TextView actionText;
    public final TextView pageText;
    public final ChildViewPager viewPager;

    /**
     * Null until setViewModel runs. The base class never reads it, so only the subclass decides
     * what it drives.
     */
    protected StepNavigator viewModel;

    /**
     * super runs first, as a Java constructor requires. Each kept view is then stored exactly as
     * passed, with no null checks.
     */
    public ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout middleLayout,
            TextView topLayout, LinearLayout backIcon, LinearLayout sendIcon, LinearLayout micIcon,
            AppCompatImageView actionIcon, LinearLayout actionBar, LinearLayout topBar, TextView actionText,
            TextView pageText, LinearLayout bottomBar, ChildViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
        this.backIcon = backIcon;
        this.sendIcon = sendIcon;
        this.micIcon = micIcon;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.pageText = pageText;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides how the navigator is stored and used.
     */
    public abstract void setViewModel(StepNavigator viewModel);
}

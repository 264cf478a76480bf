package app.core.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callback3.StepNavigator;
import com.teldabex.tibetanlanguage.ui.view.ChildViewPager;

/** Binding of fragment_crop (the ticket crop page); its buttons call the navigator. */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final ChildViewPager viewPager;
    public final TextView pageText;
    public final ImageView actionIcon;
    public final TextView actionText;

    protected StepNavigator mNavigator;

    public ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ChildViewPager viewPager, TextView pageText, ImageView actionIcon, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.pageText = pageText;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    public abstract void setNavigator(StepNavigator navigator);

    public StepNavigator getNavigator() {
        return mNavigator;
    }
}

/*
 * Holds a title TextView and a ViewPager handed in by a subclass, and passes the remaining
 * constructor arguments to ViewDataBinding with no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding extends ViewDataBinding{
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  public PagerBinding(Object paramObject, View paramView, int paramInt, TextView titleView, ViewPager viewPager) {
    super(paramObject, paramView, paramInt);
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}

/*
 * Abstract base for a banner layout's view binding. The constructor hands the binding component,
 * root view and local field count to the data binding base class, and keeps seven of the passed
 * views in public final fields. The two Space views and listTitle are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.views.ClearEditTextView;
import com.wenld.wenldbanner.WenldBanner;

public abstract class BannerLayoutBinding extends ViewDataBinding {

  public final WenldBanner banner;

  public final RelativeLayout headerLayout;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final ClearEditTextView searchInput;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WenldBanner banner, RelativeLayout headerLayout, LinearLayout footerLayout, TextView titleText, ClearEditTextView searchInput, ImageView iconImage, Space space1, Space space, TextView listTitle, TextView subtitleText) {
    // The views are assigned only after the base constructor returns, and because the fields are
    // final they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

}

package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final AppCompatTextView menuLabel;

  /**
   * Public and mutable; this class never assigns it.
   */
  public HomeMenu mMenuData;

  /**
   * Arguments map by position: viewIcon to menuIcon, llMenu to menuContainer, tvMenu to menuLabel.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView viewIcon, LinearLayout llMenu, AppCompatTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = viewIcon;
    this.menuContainer = llMenu;
    this.menuLabel = tvMenu;
  }
}

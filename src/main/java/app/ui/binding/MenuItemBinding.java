/*
 * Abstract binding for a menu entry with an icon, a label and a tvNew text inside a LinearLayout.
 * It carries a HomeMenu in the public mMenuData field, and getMenu returns that field. setMenu is
 * left to subclasses.
 */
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

  @NonNull
  public final AppCompatTextView tvNew;

  /**
   * Public and mutable; set by setMenu.
   */
  public HomeMenu mMenuData;

  /** Shows the menu's icon and name. */
  public abstract void setMenu(HomeMenu menu);

  /**
   * Returns mMenuData as it stands. The constructor never assigns it, so the value is null until
   * other code does.
   */
  public HomeMenu getMenu() {
    return mMenuData;
  }

  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView viewIcon, LinearLayout llMenu, AppCompatTextView tvMenu, AppCompatTextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = viewIcon;
    this.menuContainer = llMenu;
    this.menuLabel = tvMenu;
    this.tvNew = tvNew;
  }
}

/*
 * Holds the views of a menu item layout (an icon, a title, a container and a badge) as final
 * references. It also keeps the bound HomeMenu in a public field for concrete subclasses, which
 * supply setHomeMenu.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

public abstract class HomeMenuItemBinding3 extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final TextView title;

  public final LinearLayout container;

  public final AppCompatTextView badge;

  /**
   * This class never assigns it, so it stays null unless a subclass stores a value.
   */
  public HomeMenu mHomeMenu;

  public HomeMenuItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView title, LinearLayout container, AppCompatTextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.badge = badge;
  }

  public abstract void setHomeMenu(HomeMenu homeMenu);
}

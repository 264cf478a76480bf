/*
 * Typed holder for a menu item layout with one image and two text views. It also has an mModel
 * field and an abstract setModel, which concrete subclasses implement to supply the HomeMenu to
 * show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

public abstract class HomeMenuBindingBase extends ViewDataBinding {
  public final AppCompatImageView imageMenu;
  public final AppCompatTextView textMenuName;
  public final AppCompatTextView textMenu;
  /**
   * Not final and never assigned in this class, so it is null until set from outside.
   */
  public HomeMenu mModel;

  public HomeMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageMenu, LinearLayout layoutMenu, AppCompatTextView textMenuName,
      AppCompatTextView textMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMenu = imageMenu;
    this.textMenuName = textMenuName;
    this.textMenu = textMenu;
  }

  public abstract void setModel(HomeMenu model);
}

/*
 * Holds the views of a settings row as final references, from the top, header and body layouts to
 * the icons, a spinner, several text views and a divider. It also keeps the bound
 * LanguageDialogActions in mSettingItem, while setSettingItem is left for concrete subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.teldabex.tibetanlanguage.ui.view.SimpleSpinner;

import app.ui.callback3.LanguageDialogActions;

public abstract class SettingItemBinding extends ViewDataBinding {
  public final LinearLayout layoutTop;

  public final AppCompatImageView iconLeft;

  public final ImageView iconRight;

  public final LinearLayout layoutBody;

  public final RelativeLayout layoutHeader;

  public final SimpleSpinner spinner;

  public final ImageTextView textImage;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textValue;

  public final AppCompatTextView textAction;

  public final TextView textHint;

  public final View divider;

  /**
   * This class never assigns it, so it stays null unless a subclass stores a value.
   */
  public LanguageDialogActions mSettingItem;

  /**
   * Arguments are matched by position, not name. Several share a type (TextView, LinearLayout,
   * RelativeLayout), so passing two of them swapped still compiles but binds the wrong view to
   * each field.
   */
  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAction, LinearLayout layoutTop, AppCompatImageView iconLeft,
      ImageView iconMiddle, ImageView iconRight, LinearLayout layoutBody,
      LinearLayout layoutSpinner, RelativeLayout layoutHeader, RelativeLayout layoutTextSize,
      RelativeLayout layoutTextView, SimpleSpinner spinner, ImageTextView textImage,
      TextView textTitle, TextView textSubtitle, TextView textValue, AppCompatTextView textAction,
      TextView textHint, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.layoutBody = layoutBody;
    this.layoutHeader = layoutHeader;
    this.spinner = spinner;
    this.textImage = textImage;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textValue = textValue;
    this.textAction = textAction;
    this.textHint = textHint;
    this.divider = divider;
  }

  /**
   * Concrete subclasses decide how the given LanguageDialogActions reaches the row's views.
   */
  public abstract void setSettingItem(LanguageDialogActions settingItem);
}

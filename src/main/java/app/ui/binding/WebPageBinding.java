/*
 * Holds the views of a web page layout as final references (a root layout, two icons, a title and
 * a FixedWebView). It also keeps an ActionCallback in mWebItem, while setWebItem is left for
 * concrete subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.views.FixedWebView;

import app.ui.callback3.ActionCallback;

public abstract class WebPageBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final TextView textTitle;

  public final FixedWebView webView;

  /**
   * Never written here, so it stays null unless a subclass stores the callback.
   */
  public ActionCallback mWebItem;

  /**
   * Of the two layout arguments, only the LinearLayout root is stored; the RelativeLayout passed
   * as icon is kept by no field.
   */
  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RelativeLayout icon, AppCompatImageView iconFirst,
      AppCompatImageView iconSecond, TextView textTitle, FixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  public abstract void setWebItem(ActionCallback callback);
}

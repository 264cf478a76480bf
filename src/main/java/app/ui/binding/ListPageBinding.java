/*
 * Abstract binding for a list screen with two icons, a RecyclerView, an empty-state layout, a
 * status text and a footer bar inside a footer container. Every view argument is stored in the
 * field of the same name, and the class adds no methods or variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final RelativeLayout footerContainer;

  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIcon, AppCompatImageView endIcon, RecyclerView itemList,
      RelativeLayout emptyState, TextView statusText, LinearLayout footerBar,
      RelativeLayout footerContainer) {
    // The two icons share a type, as do the two RelativeLayouts, emptyState and footerContainer. A
    // reordered call can swap either pair without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.itemList = itemList;
    this.emptyState = emptyState;
    this.statusText = statusText;
    this.footerBar = footerBar;
    this.footerContainer = footerContainer;
  }
}

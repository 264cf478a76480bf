/*
 * Abstract binding for a card that pairs a header text and a footer text with a cover image, an
 * ActionBarView and a RecyclerView. The constructor keeps five of the eight views it is passed.
 * Subclasses implement setTitle and setClickListener, and this class never sets mTitle or
 * mClickListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class DetailCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ActionBarView shapeCard;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView footerText;

  public String mTitle;

  public View.OnClickListener mClickListener;

  /**
   * rvImage, rvMarkImage and tvTitle are kept in no field.
   */
  public DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, AppCompatImageView coverImage, ActionBarView shapeCard,
      RoundRectView rvImage, RoundRectView rvMarkImage, RecyclerView itemList,
      AppCompatTextView footerText, AppCompatTextView tvTitle) {
    // headerText, footerText and tvTitle share a type and differ only by position, and tvTitle is
    // the one not kept. A reordered call therefore compiles but puts the wrong text view in a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.coverImage = coverImage;
    this.shapeCard = shapeCard;
    this.itemList = itemList;
    this.footerText = footerText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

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

  /**
   * Public and mutable; this class never assigns it or mClickListener.
   */
  public String mTitle;

  public View.OnClickListener mClickListener;

  /**
   * Arguments map by position: tvColor to headerText, tvFall to coverImage, clMark to shapeCard,
   * rlTitle to itemList, tvSearch to footerText. rvImage, rvMarkImage and tvTitle are kept in no
   * field.
   */
  public DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvColor, AppCompatImageView tvFall, ActionBarView clMark,
      RoundRectView rvImage, RoundRectView rvMarkImage, RecyclerView rlTitle,
      AppCompatTextView tvSearch, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = tvColor;
    this.coverImage = tvFall;
    this.shapeCard = clMark;
    this.itemList = rlTitle;
    this.footerText = tvSearch;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ComparisonImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ComparisonItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final ComparisonImageView comparisonImage;

  @NonNull
  public final ActionBarView imageCard;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final AppCompatTextView captionText;

  public String title;

  public View.OnClickListener clickListener;

  /**
   * Arguments map by position: tvAdd to leftLabel, cl to comparisonImage, rvImage to imageCard,
   * ivAv to rightLabel, ivChange to captionText. ivPoint and rvAllImage are kept in no field.
   */
  public ComparisonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAdd, ComparisonImageView cl, AppCompatImageView ivPoint,
      ActionBarView rvImage, RoundRectView rvAllImage, AppCompatTextView ivAv, AppCompatTextView ivChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLabel = tvAdd;
    this.comparisonImage = cl;
    this.imageCard = rvImage;
    this.rightLabel = ivAv;
    this.captionText = ivChange;
  }

  /**
   * Both setters accept null, as annotated.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

/*
 * Abstract binding for an item that shows a ComparisonImageView inside an ActionBarView card, with
 * a left label, a right label and a caption. The constructor stores the views it is given.
 * Subclasses decide what setTitle and setClickListener do. The public title and clickListener
 * fields are mutable, and this class never writes them.
 */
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
   * ivPoint and rvAllImage are kept in no field.
   */
  public ComparisonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView leftLabel, ComparisonImageView comparisonImage, AppCompatImageView ivPoint,
      ActionBarView imageCard, RoundRectView rvAllImage, AppCompatTextView rightLabel, AppCompatTextView captionText) {
    // Each stored argument keeps its parameter name. The three AppCompatTextView parameters are
    // told apart only by position, so swapping two of them in a call still compiles but binds the
    // wrong label.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLabel = leftLabel;
    this.comparisonImage = comparisonImage;
    this.imageCard = imageCard;
    this.rightLabel = rightLabel;
    this.captionText = captionText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

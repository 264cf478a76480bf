/*
 * Abstract binding for a layout with a title text view, a ComparisonImageView and a nested
 * TitleLayoutBinding2, kept as public final fields; subclasses supply the setters for the click
 * listener and the title.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ComparisonImageView;

public abstract class ComparisonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvItemTipTitle;

  @NonNull
  public final ComparisonImageView imageView;

  @NonNull
  public final TitleLayoutBinding2 answer;

  public android.view.View.OnClickListener clickListener;

  public String title;

  /**
   * The superclass records the component, root and field count first, then the three child
   * references are stored for the binding's lifetime.
   */
  public ComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemTipTitle, ComparisonImageView imageView, TitleLayoutBinding2 answer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemTipTitle = tvItemTipTitle;
    this.imageView = imageView;
    this.answer = answer;
  }

  /**
   * Nullable, so implementations must also accept clearing the listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);
}

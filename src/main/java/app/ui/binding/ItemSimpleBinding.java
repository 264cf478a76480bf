/*
 * Abstract binding that holds two image views and one text view, copied from the constructor by
 * position.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatTextView labelText;

  public ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollect, AppCompatImageView ivCollect1, AppCompatTextView tvCollect,
      AppCompatTextView tvCollect1) {
    super(_bindingComponent, _root, _localFieldCount);
    // iconLeft and iconRight come from ivCollect and ivCollect1, in that order.
    this.iconLeft = ivCollect;
    this.iconRight = ivCollect1;
    // labelText is filled from the last argument, tvCollect1; the third argument, tvCollect, goes
    // into no field.
    this.labelText = tvCollect1;
  }
}

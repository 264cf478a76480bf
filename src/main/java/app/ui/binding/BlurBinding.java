/*
 * Holds typed references to the views of a layout built around a blur layout, for data binding.
 * The constructor receives every view of that layout in a fixed order. It keeps the blur layout
 * and the back view as final fields and hands only the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wonderkiln.blurkit.BlurLayout;

public abstract class BlurBinding extends ViewDataBinding {

  public final BlurLayout blurLayout;

  public final View viewBack;





  /**
   * Argument order must match the caller exactly: many neighbouring parameters share
   * AppCompatTextView or LinearLayout, so a swapped pair would compile and bind the wrong view.
   */
  public BlurBinding(Object bindingComponent, View root, int localFieldCount,
                         AppCompatTextView titleText, BlurLayout blur, AppCompatTextView subtitleText, AppCompatTextView countText, ConstraintLayout layoutTop, ImageView imageFirst, ImageView imageSecond, LinearLayout layoutMiddle, LinearLayout layoutInfo, AppCompatTextView labelText, AppCompatTextView valueText, LinearLayout layoutPrice, AppCompatTextView priceText, RelativeLayout layoutBottom, AppCompatTextView actionText, AppCompatTextView noteText, RelativeLayout layoutTag, AppCompatTextView tagText, TextView statusText, View viewBack) {
    super(bindingComponent, root, localFieldCount);
    this.blurLayout = blur;
    this.viewBack = viewBack;
  }


}

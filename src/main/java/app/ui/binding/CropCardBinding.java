/*
 * Holds a crop card's views: four edge LinearLayouts, a SmartCropImageView, an icon and a label. A
 * subclass finds these views and passes them into the constructor with the arguments that
 * ViewDataBinding needs. The click listener is a mutable field, mClick, which subclasses supply
 * through the abstract setClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

public abstract class CropCardBinding extends ViewDataBinding {

  @NonNull
  public final SmartCropImageView cropImage;

  @NonNull
  public final TextView cropLabel;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Unlike the view fields this is not final, and nothing in this class reads or assigns it.
   */
  @Nullable
  public View.OnClickListener mClick;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout topLayout;

  public CropCardBinding(Object paramObject, View paramView, int paramInt, LinearLayout topLayout, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout bottomLayout, SmartCropImageView cropImage, AppCompatImageView iconImage, TextView cropLabel) {
    // The first three arguments go straight to ViewDataBinding; the rest are views the caller has
    // already located.
    super(paramObject, paramView, paramInt);
    this.topLayout = topLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.cropImage = cropImage;
    this.iconImage = iconImage;
    this.cropLabel = cropLabel;
  }

  public abstract void setClick(@Nullable View.OnClickListener paramOnClickListener);
}

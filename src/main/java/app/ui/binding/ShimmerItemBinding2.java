/*
 * Abstract data binding for a list item shown inside a shimmer frame, keeping final references to
 * its icon, cover image, content layout and four text views. Subclasses pass these views in
 * through the constructor after the superclass has recorded the root, component and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Views arrive already inflated; the constructor does no lookup or null check, so each reference
   * is only as valid as the subclass's mapping.
   */
  public ShimmerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, ImageView coverImage, LinearLayout leftLayout,
      RelativeLayout contentLayout, ShimmerFrameLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
  }
}

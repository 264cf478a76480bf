/*
 * Holds the controls of a watermark settings layout as final references: two seek bars, six image
 * views and a preview text. It also keeps the dialog's ColorActionListener in mSetting. getSetting
 * returns that field, and setSetting is left for concrete subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog;

public abstract class WaterMarkSettingBinding extends ViewDataBinding {

  public final AppCompatSeekBar seekBarAlpha;

  public final AppCompatImageView imageRed;

  public final AppCompatImageView imageGreen;

  public final AppCompatImageView imageBlue;

  public final AppCompatImageView imageWhite;

  public final AppCompatImageView imageBlack;

  public final AppCompatImageView imageClear;

  public final AppCompatSeekBar seekBarSize;

  public final AppCompatTextView textPreview;

  /**
   * Never assigned here, so it stays null unless a subclass stores a listener.
   */
  public WaterMarkSettingDialog.ColorActionListener mSetting;

  /**
   * Arguments are matched by position; the six image views share one type, so swapping two still
   * compiles but attaches each colour field to the wrong view.
   */
  public WaterMarkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBarAlpha, AppCompatImageView imageRed, AppCompatImageView imageGreen,
      AppCompatImageView imageBlue, AppCompatImageView imageWhite, AppCompatImageView imageBlack,
      AppCompatImageView imageClear, RelativeLayout root, AppCompatSeekBar seekBarSize,
      AppCompatTextView textPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarAlpha = seekBarAlpha;
    this.imageRed = imageRed;
    this.imageGreen = imageGreen;
    this.imageBlue = imageBlue;
    this.imageWhite = imageWhite;
    this.imageBlack = imageBlack;
    this.imageClear = imageClear;
    this.seekBarSize = seekBarSize;
    this.textPreview = textPreview;
  }

  /**
   * Returns the stored listener directly, which may be null before setSetting runs.
   */
  public WaterMarkSettingDialog.ColorActionListener getSetting() {
    return mSetting;
  }

  public abstract void setSetting(WaterMarkSettingDialog.ColorActionListener setting);
}

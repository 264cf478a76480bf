/*
 * Abstract binding for a row with play, pause and stop icons and text views for title, duration,
 * current time, progress, speed and status. The constructor stores nine views and leaves the
 * RelativeLayout rlHistory out. setData takes a nullable ResultViewActions, and subclasses decide
 * how to use it. mPlayerState, tvSaveToAlbum and tvShareNow are public, non-final fields that the
 * constructor never sets, so they stay null until other code assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.ResultViewActions;

public abstract class ItemPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView pauseIcon;

  @NonNull
  public final AppCompatImageView stopIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView currentTimeText;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final TextView statusText;

  public ResultViewActions mPlayerState;

  /** The save-to-album and share buttons of the result page; the Impl maps them. */
  public AppCompatTextView tvSaveToAlbum;

  public AppCompatTextView tvShareNow;

  /**
   * rlHistory is kept in no field.
   */
  public ItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHistory, AppCompatImageView playIcon, AppCompatImageView pauseIcon,
      AppCompatImageView stopIcon, AppCompatTextView titleText, AppCompatTextView durationText,
      AppCompatTextView currentTimeText, AppCompatTextView progressText, AppCompatTextView speedText,
      TextView statusText) {
    // Six AppCompatTextView parameters follow one another. Swapping two of them in a call still
    // compiles, because only their order decides which field each view lands in.
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.stopIcon = stopIcon;
    this.titleText = titleText;
    this.durationText = durationText;
    this.currentTimeText = currentTimeText;
    this.progressText = progressText;
    this.speedText = speedText;
    this.statusText = statusText;
  }

  public abstract void setData(@Nullable ResultViewActions playerState);
}

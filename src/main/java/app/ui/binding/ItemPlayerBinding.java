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

  /**
   * Public and mutable; nothing in this class assigns it.
   */
  public ResultViewActions mPlayerState;

  /** The save-to-album and share buttons of the result page; the Impl maps them. */
  public AppCompatTextView tvSaveToAlbum;

  public AppCompatTextView tvShareNow;

  /**
   * Arguments map by position, not by name: ivHistory becomes playIcon, ivLogo pauseIcon, ivCancel
   * stopIcon, tvHistory titleText, tvPrice durationText, tvTime currentTimeText, tvCurrent
   * progressText, tvTotal speedText. rlHistory is kept in no field.
   */
  public ItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHistory, AppCompatImageView ivHistory, AppCompatImageView ivLogo,
      AppCompatImageView ivCancel, AppCompatTextView tvHistory, AppCompatTextView tvPrice,
      AppCompatTextView tvTime, AppCompatTextView tvCurrent, AppCompatTextView tvTotal,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = ivHistory;
    this.pauseIcon = ivLogo;
    this.stopIcon = ivCancel;
    this.titleText = tvHistory;
    this.durationText = tvPrice;
    this.currentTimeText = tvTime;
    this.progressText = tvCurrent;
    this.speedText = tvTotal;
    this.statusText = tvStatus;
  }

  /**
   * A null state is allowed by the annotation.
   */
  public abstract void setData(@Nullable ResultViewActions playerState);
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the AR measuring screens (fragment_ar_measure_length, fragment_ar_measure_area): the
 * back, camera and clear buttons, the guide tip, the result and the step banner. Each field is set
 * once in the constructor and never reassigned.
 */
public abstract class ToolbarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final AppCompatImageButton btnCamera;

  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final TextView tvGuideTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout viewStep;

  /**
   * Views are passed by position, so the caller's argument order decides which view lands in which
   * field. menuIcon (the AR fragment's container), actionIcon and actionInputRow are accepted but kept
   * in no field.
   */
  public ToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, AppCompatImageButton btnCamera,
      LinearLayout btnClear, FrameLayout menuIcon, ImageView actionIcon,
      ConstraintLayout actionInputRow, TextView tvGuideTip, TextView tvResult,
      TextView actionText, LinearLayout viewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnClear = btnClear;
    this.tvGuideTip = tvGuideTip;
    this.tvResult = tvResult;
    this.actionText = actionText;
    this.viewStep = viewStep;
  }
}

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
 * Holds the toolbar views exposed to callers; each field is set once in the constructor and never
 * reassigned.
 */
public abstract class ToolbarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButtonContainer;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Views are passed by position, so the caller's argument order decides which view lands in which
   * field. menuIcon, actionIcon and actionInputRow are accepted but kept in no field.
   */
  public ToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonContainer, AppCompatImageButton backButton,
      LinearLayout menuContainer, FrameLayout menuIcon, ImageView actionIcon,
      ConstraintLayout actionInputRow, TextView titleText, TextView subtitleText,
      TextView actionText, LinearLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.backButton = backButton;
    this.menuContainer = menuContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.actionContainer = actionContainer;
  }
}

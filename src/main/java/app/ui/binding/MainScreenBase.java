/*
 * Abstract holder for fifty views, each kept as a public final field, plus one mutable click
 * listener. The constructor takes all fifty as arguments and stores each one once. A subclass
 * implements setClick, and getClick then reads back whatever the subclass stored. The view fields
 * never change after construction, so a view that was null when the binding was built stays null
 * for the binding's whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.GridLineView;
import com.teldabex.tibetanlanguage.ui.view.HorizontalPickerView;
import com.teldabex.tibetanlanguage.ui.view.SpringSwitchButton;
import com.garsalix.frame.views.ColorButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the camera panel views. clickListener is left for subclasses to fill through
 * setClick.
 */
public abstract class MainScreenBase extends ViewDataBinding {

  /**
   * Fields are declared in a different order than the constructor parameters, so adding a view
   * means a field here, a parameter at its spot in the list and an assignment below.
   */
  public final LinearLayout btnAlbum;

  public final LinearLayout btnBack;

  public final AppCompatImageButton btnCamera;

  public final LinearLayout btnCameraBack;

  public final CardView layoutFlash;

  public final AppCompatImageView ivSwitchCamera;

  /**
   * Typed as plain View, so any view class can fill it, but callers see only View methods.
   */
  public final View layoutCountdown;

  public final CardView layoutGrid;

  public final ConstraintLayout btnNext;

  public final ColorButton btnStart;

  public final SpringSwitchButton btnSwitch;

  public final CardView cvCover;

  public final GridLineView gridLine;

  public final ShapeableImageView imageCover;

  public final AppCompatImageView ivGridIcon;

  public final ImageView ivLightSwitch;

  public final ImageView ivExample;

  public final AppCompatImageView ivFlash;

  public final AppCompatImageView ivMask;

  public final AppCompatImageView ivMaskClose;

  public final LottieAnimationView lavTake;

  public final LinearLayout llExperience;

  public final LinearLayout llSettingItem;

  public final FrameLayout pagesContainer;

  public final RadioGroup rgMode;

  public final RelativeLayout rlExample;

  public final RelativeLayout tvLightOk;

  public final Switch switchSound;

  public final Switch vibrateSwitch;

  public final Switch switchSave;

  public final TabLayout tabLight;

  public final TextView tvCountdown;

  public final TextView tvDelay;

  public final HorizontalPickerView pickerView;

  /**
   * flCamera, clBottom and clTop are declared 35th to 37th, yet they are taken as the 12th to 14th
   * view parameters.
   */
  public final FrameLayout flCamera;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clTop;

  public final ImageView ivLight;

  public final ImageView ivExampleClose;

  public final AppCompatImageView ivDelay;

  public final ImageView ivGrid;

  public final AppCompatImageView ivCover;

  public final ImageView ivTip;

  public final LinearLayout layoutMask;

  public final RadioButton tvSingleMode;

  public final RadioButton tvBatchMode;

  public final RelativeLayout tvLightCancel;

  /**
   * A Space draws nothing, so holding it only lets code read or change its size or visibility.
   */
  public final Space space;

  public final RelativeLayout rlTop;

  public final AppCompatTextView subtitleText;

  /**
   * The one field that is neither final nor set by the constructor; it starts null and stays so
   * until a subclass assigns it.
   */
  public View.OnClickListener clickListener;

  /**
   * Arguments are matched by position alone. Reordering the parameters shifts views into the wrong
   * fields without any compile error when types match, as among the many LinearLayout, CardView
   * and AppCompatImageView arguments.
   */
  public MainScreenBase(Object dataBind, View root, int localFieldCount, LinearLayout btnAlbum, LinearLayout btnBack, AppCompatImageButton btnCamera, LinearLayout btnCameraBack, CardView layoutFlash, AppCompatImageView ivSwitchCamera, View layoutCountdown, CardView layoutGrid, ConstraintLayout btnNext, ColorButton btnStart, SpringSwitchButton btnSwitch, FrameLayout flCamera, ConstraintLayout clBottom, ConstraintLayout clTop, CardView cvCover, GridLineView gridLine, ShapeableImageView imageCover, AppCompatImageView ivGridIcon, ImageView ivLight, ImageView ivLightSwitch, ImageView ivExample, ImageView ivExampleClose, AppCompatImageView ivDelay, AppCompatImageView ivFlash, ImageView ivGrid, AppCompatImageView ivCover, AppCompatImageView ivMask, AppCompatImageView ivMaskClose, ImageView ivTip, LottieAnimationView lavTake, LinearLayout llExperience, LinearLayout llSettingItem, LinearLayout layoutMask, FrameLayout pagesContainer, RadioButton tvSingleMode, RadioButton tvBatchMode, RadioGroup rgMode, RelativeLayout rlExample, RelativeLayout tvLightOk, RelativeLayout tvLightCancel, Space space, Switch switchSound, Switch vibrateSwitch, Switch switchSave, TabLayout tabLight, RelativeLayout rlTop, TextView tvCountdown, AppCompatTextView subtitleText, TextView tvDelay, HorizontalPickerView pickerView) {
    // dataBind is typed Object here and is forwarded as is to ViewDataBinding, along with
    // localFieldCount.
    super(dataBind, root, localFieldCount);
    // Each assignment takes the parameter of the same name. The order of these lines does not
    // matter; only the parameter order that callers use does.
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnCameraBack = btnCameraBack;
    this.layoutFlash = layoutFlash;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutCountdown = layoutCountdown;
    this.layoutGrid = layoutGrid;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.btnSwitch = btnSwitch;
    this.cvCover = cvCover;
    this.gridLine = gridLine;
    this.imageCover = imageCover;
    this.ivGridIcon = ivGridIcon;
    this.ivLightSwitch = ivLightSwitch;
    this.ivExample = ivExample;
    this.ivFlash = ivFlash;
    this.ivMask = ivMask;
    this.ivMaskClose = ivMaskClose;
    this.lavTake = lavTake;
    this.llExperience = llExperience;
    this.llSettingItem = llSettingItem;
    this.pagesContainer = pagesContainer;
    this.rgMode = rgMode;
    this.rlExample = rlExample;
    this.tvLightOk = tvLightOk;
    this.switchSound = switchSound;
    this.vibrateSwitch = vibrateSwitch;
    this.switchSave = switchSave;
    this.tabLight = tabLight;
    this.tvCountdown = tvCountdown;
    this.tvDelay = tvDelay;
    this.pickerView = pickerView;
    // These three are assigned late even though they come early in the parameter list; the name
    // match, not the position, is what counts here.
    this.flCamera = flCamera;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivLight = ivLight;
    this.ivExampleClose = ivExampleClose;
    this.ivDelay = ivDelay;
    this.ivGrid = ivGrid;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.layoutMask = layoutMask;
    this.tvSingleMode = tvSingleMode;
    this.tvBatchMode = tvBatchMode;
    this.tvLightCancel = tvLightCancel;
    this.space = space;
    this.rlTop = rlTop;
    this.subtitleText = subtitleText;
  }

  /**
   * Subclasses must store the listener and schedule a rebind so it reaches the views.
   */
  public abstract void setClick(android.view.View.OnClickListener click);

  /**
   * Returns null until a subclass stores a listener in clickListener; no default is supplied.
   */
  public View.OnClickListener getClick() {
    return clickListener;
  }
}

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

  public final LinearLayout btnAlbum;

  public final LinearLayout btnBack;

  public final AppCompatImageButton btnCamera;

  public final LinearLayout btnCameraBack;

  public final CardView layoutFlash;

  public final AppCompatImageView ivSwitchCamera;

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

  public final Space space;

  public final RelativeLayout rlTop;

  public final AppCompatTextView subtitleText;

  public View.OnClickListener clickListener;

  /**
   * Arguments are matched by position alone. Reordering the parameters shifts views into the wrong
   * fields without any compile error when types match, as among the many LinearLayout, CardView
   * and AppCompatImageView arguments.
   */
  public MainScreenBase(Object dataBind, View root, int intbuffaloMaver, LinearLayout backToolbar, LinearLayout chatActionBar, AppCompatImageButton buttonBack1, LinearLayout imageTextRecord, CardView noImageCardLayout, AppCompatImageView currentVoicePlayView, View devisder, CardView fileTranslateRecord, ConstraintLayout imageTextName, ColorButton imageTextThis, SpringSwitchButton mbuffaloMVipFreeze, FrameLayout noAccountTextFinish, ConstraintLayout mineTextList, ConstraintLayout deviceListOr, CardView filterKeyCardView, GridLineView noLogin, ShapeableImageView noImageImageLoad, AppCompatImageView logo, ImageView noImageImage, ImageView imageTextSearchImage, ImageView imageSendTransfer, ImageView imageRecord, AppCompatImageView noImageImage2, AppCompatImageView noImageImagePlay, ImageView imageTextIconView, AppCompatImageView imageTextRotationColor, AppCompatImageView imageTextFlipHorizontal, AppCompatImageView imageTextCamera, ImageView imageTextPreview, LottieAnimationView noImageLoading, LinearLayout buffaloMInput, LinearLayout imageTextFont, LinearLayout flipSelector, FrameLayout imageTextProjector, RadioButton imageTextSelect, RadioButton buffaloMType, RadioGroup chatTextAutoRecord, RelativeLayout imageTextListContent, RelativeLayout trerror, RelativeLayout textFontLayout, Space recordLabel, Switch imageTextRotation, Switch imageTextRowFont, Switch imageTextRecordSwitch, TabLayout listAutoRecordLayout, RelativeLayout instructionLayout, TextView recordTitle, AppCompatTextView transformModelName, TextView devisderBorder, HorizontalPickerView textBold) {
    super(dataBind, root, intbuffaloMaver);
    // Field names differ from the parameter names, and this list is the only link between them.
    // For example, backToolbar becomes btnAlbum and currentVoicePlayView becomes
    // ivSwitchCamera. Keep each pair together when editing.
    this.btnAlbum = backToolbar;
    this.btnBack = chatActionBar;
    this.btnCamera = buttonBack1;
    this.btnCameraBack = imageTextRecord;
    this.layoutFlash = noImageCardLayout;
    this.ivSwitchCamera = currentVoicePlayView;
    this.layoutCountdown = devisder;
    this.layoutGrid = fileTranslateRecord;
    this.btnNext = imageTextName;
    this.btnStart = imageTextThis;
    this.btnSwitch = mbuffaloMVipFreeze;
    this.cvCover = filterKeyCardView;
    this.gridLine = noLogin;
    this.imageCover = noImageImageLoad;
    this.ivGridIcon = logo;
    this.ivLightSwitch = imageTextSearchImage;
    this.ivExample = imageSendTransfer;
    this.ivFlash = noImageImagePlay;
    this.ivMask = imageTextFlipHorizontal;
    this.ivMaskClose = imageTextCamera;
    this.lavTake = noImageLoading;
    this.llExperience = buffaloMInput;
    this.llSettingItem = imageTextFont;
    this.pagesContainer = imageTextProjector;
    this.rgMode = chatTextAutoRecord;
    this.rlExample = imageTextListContent;
    this.tvLightOk = trerror;
    this.switchSound = imageTextRotation;
    this.vibrateSwitch = imageTextRowFont;
    this.switchSave = imageTextRecordSwitch;
    this.tabLight = listAutoRecordLayout;
    this.tvCountdown = recordTitle;
    this.tvDelay = devisderBorder;
    this.pickerView = textBold;
    this.flCamera = noAccountTextFinish;
    this.clBottom = mineTextList;
    this.clTop = deviceListOr;
    this.ivLight = noImageImage;
    this.ivExampleClose = imageRecord;
    this.ivDelay = noImageImage2;
    this.ivGrid = imageTextIconView;
    this.ivCover = imageTextRotationColor;
    this.ivTip = imageTextPreview;
    this.layoutMask = flipSelector;
    this.tvSingleMode = imageTextSelect;
    this.tvBatchMode = buffaloMType;
    this.tvLightCancel = textFontLayout;
    this.space = recordLabel;
    this.rlTop = instructionLayout;
    this.subtitleText = transformModelName;
  }

  /**
   * Subclasses must store the listener and schedule a rebind so it reaches the views.
   */
  public abstract void setClick(android.view.View.OnClickListener click);

  public View.OnClickListener getClick() {
    return clickListener;
  }
}

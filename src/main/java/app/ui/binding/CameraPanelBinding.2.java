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
public abstract class CameraPanelBinding extends ViewDataBinding {

  public final LinearLayout currentVoicePlayView2;

  public final LinearLayout bottomPanel;

  public final AppCompatImageButton backButton;

  public final LinearLayout leftPanel;

  public final CardView infoCard;

  public final AppCompatImageView closeIcon;

  public final View dividerView;

  public final CardView actionCard;

  public final ConstraintLayout mainLayout;

  public final ColorButton colorButton;

  public final SpringSwitchButton springSwitch;

  public final CardView previewCard;

  public final GridLineView gridLines;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView logoImage;

  public final ImageView thumbImage;

  public final ImageView arrowImage;

  public final AppCompatImageView tipIcon;

  public final AppCompatImageView favoriteIcon;

  public final AppCompatImageView shareIcon;

  public final LottieAnimationView loadingAnimation;

  public final LinearLayout optionsPanel;

  public final LinearLayout footerPanel;

  public final FrameLayout overlayFrame;

  public final RadioGroup modeGroup;

  public final RelativeLayout headerLayout;

  public final RelativeLayout listLayout;

  public final Switch soundSwitch;

  public final Switch vibrateSwitch;

  public final Switch nightSwitch;

  public final TabLayout tabs;

  public final TextView titleText;

  public final TextView subtitleText;

  public final HorizontalPickerView pickerView;

  public View.OnClickListener clickListener;

  /**
   * Arguments are matched by position alone. Reordering the parameters shifts views into the wrong
   * fields without any compile error when types match, as among the many LinearLayout, CardView
   * and AppCompatImageView arguments.
   */
  public CameraPanelBinding(Object dataBind, View root, int intbuffaloMaver, LinearLayout backToolbar, LinearLayout chatActionBar, AppCompatImageButton buttonBack1, LinearLayout imageTextRecord, CardView noImageCardLayout, AppCompatImageView currentVoicePlayView, View devisder, CardView fileTranslateRecord, ConstraintLayout imageTextName, ColorButton imageTextThis, SpringSwitchButton mbuffaloMVipFreeze, FrameLayout noAccountTextFinish, ConstraintLayout mineTextList, ConstraintLayout deviceListOr, CardView filterKeyCardView, GridLineView noLogin, ShapeableImageView noImageImageLoad, AppCompatImageView logo, ImageView noImageImage, ImageView imageTextSearchImage, ImageView imageSendTransfer, ImageView imageRecord, AppCompatImageView noImageImage2, AppCompatImageView noImageImagePlay, ImageView imageTextIconView, AppCompatImageView imageTextRotationColor, AppCompatImageView imageTextFlipHorizontal, AppCompatImageView imageTextCamera, ImageView imageTextPreview, LottieAnimationView noImageLoading, LinearLayout buffaloMInput, LinearLayout imageTextFont, LinearLayout flipSelector, FrameLayout imageTextProjector, RadioButton imageTextSelect, RadioButton buffaloMType, RadioGroup chatTextAutoRecord, RelativeLayout imageTextListContent, RelativeLayout trerror, RelativeLayout textFontLayout, Space recordLabel, Switch imageTextRotation, Switch imageTextRowFont, Switch imageTextRecordSwitch, TabLayout listAutoRecordLayout, RelativeLayout instructionLayout, TextView recordTitle, AppCompatTextView transformModelName, TextView devisderBorder, HorizontalPickerView textBold) {
    super(dataBind, root, intbuffaloMaver);
    // Field names differ from the parameter names, and this list is the only link between them.
    // For example, backToolbar becomes currentVoicePlayView2 and currentVoicePlayView becomes
    // closeIcon. Keep each pair together when editing.
    this.currentVoicePlayView2 = backToolbar;
    this.bottomPanel = chatActionBar;
    this.backButton = buttonBack1;
    this.leftPanel = imageTextRecord;
    this.infoCard = noImageCardLayout;
    this.closeIcon = currentVoicePlayView;
    this.dividerView = devisder;
    this.actionCard = fileTranslateRecord;
    this.mainLayout = imageTextName;
    this.colorButton = imageTextThis;
    this.springSwitch = mbuffaloMVipFreeze;
    this.previewCard = filterKeyCardView;
    this.gridLines = noLogin;
    this.avatarImage = noImageImageLoad;
    this.logoImage = logo;
    this.thumbImage = imageTextSearchImage;
    this.arrowImage = imageSendTransfer;
    this.tipIcon = noImageImagePlay;
    this.favoriteIcon = imageTextFlipHorizontal;
    this.shareIcon = imageTextCamera;
    this.loadingAnimation = noImageLoading;
    this.optionsPanel = buffaloMInput;
    this.footerPanel = imageTextFont;
    this.overlayFrame = imageTextProjector;
    this.modeGroup = chatTextAutoRecord;
    this.headerLayout = imageTextListContent;
    this.listLayout = trerror;
    this.soundSwitch = imageTextRotation;
    this.vibrateSwitch = imageTextRowFont;
    this.nightSwitch = imageTextRecordSwitch;
    this.tabs = listAutoRecordLayout;
    this.titleText = recordTitle;
    this.subtitleText = devisderBorder;
    this.pickerView = textBold;
  }

  /**
   * Subclasses must store the listener and schedule a rebind so it reaches the views.
   */
  public abstract void setClick(android.view.View.OnClickListener click);
}

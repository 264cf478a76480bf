/*
 * Declares public final references to a layout's views, among them a CustomCameraPreview, four
 * ImageView buttons and several language text labels, plus a TranslateViewActions field. The
 * constructor gets every view by position and hands the root and local field count to
 * ViewDataBinding. It then keeps a subset of the views in fields. setState is abstract, while
 * getState returns the field as it stands.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.callback2.TranslateViewActions;

import com.hd.trans.widgets.CustomCameraPreview;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.widgets.views.SquareImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract binding for the photo translation camera layout (activity_camera_translate). Its view fields are fixed at
 * construction; the state object is the only value set afterwards.
 */
public abstract class VoiceTranslateDialogBinding extends ViewDataBinding {
    /**
     * Both text buttons use the app's ImageTextView type rather than a platform widget.
     */
    @NonNull
    public final ImageTextView leftTextButton;
    @NonNull
    public final ImageTextView rightTextButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final com.hd.trans.widgets.CustomCameraPreview cameraPreview;
    @NonNull
    public final FrameLayout previewTouchAreaRight;
    @NonNull
    public final FrameLayout previewWrapper;
    @NonNull
    public final android.widget.FrameLayout recognizeWrapper;
    @NonNull
    public final android.widget.ImageView startIcon;
    @NonNull
    public final android.widget.ImageView resultLeftImage;
    @NonNull
    public final android.widget.ImageView micIcon;
    @NonNull
    public final android.widget.ImageView moreIconAlt;
    @NonNull
    public final android.widget.ImageView moreIcon;
    /**
     * Null until set; getState returns it directly, and this base class never assigns it.
     */
    public TranslateViewActions mState;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.LinearLayout llExperience;
    @NonNull
    public final android.widget.LinearLayout topLayoutAlt;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout middleFrame;
    @NonNull
    public final android.widget.LinearLayout middleFrameAlt;
    @NonNull
    public final android.widget.RelativeLayout leftPanel;
    @NonNull
    public final android.widget.RelativeLayout resultActionRow;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView topRoundRect;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView bottomRoundRect;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView tvLanguageLabel;
    @NonNull
    public final TextView tvLanguageName;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView centerRoundRect;
    @NonNull
    public final TextView languageLabel;
    @NonNull
    public final TextView languageLabelSecondary;
    @NonNull
    public final TextView textLabelThreeLeft;
    @NonNull
    public final RoundRectView shutterView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final ImageView flashButton, galleryButton, switchButton, shutterButton;

    /**
     * Parameter order differs from field order; among the RoundRectViews, shutterView comes after
     * bottomRoundRect and before centerRoundRect. Callers must follow this parameter list, because
     * swapping arguments of the same type compiles without error.
     */
    public VoiceTranslateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextView leftTextButton
        , ImageTextView rightTextButton
        , AppCompatTextView titleText
        , CustomCameraPreview cameraPreview
        , FrameLayout previewTouchAreaRight
        , FrameLayout previewWrapper
        , FrameLayout recognizeWrapper
        , SquareImageView resultBackgroundImage
        , ImageView resultRightImage
        , ImageView startIcon
        , ImageView resultThirdImage
        , ImageView recognizeCloseIcon
        , ImageView flashButton
        , ImageView galleryButton
        , ImageView resultLeftImage
        , ImageView micIcon
        , ImageView switchButton
        , ImageView shutterButton
        , ImageView moreIconAlt
        , ImageView moreIcon
        , ImageView resultCopyIcon
        , ImageView resultShareIcon
        , LinearLayout rightLayout
        , LinearLayout llExperience
        , LinearLayout leftLayout
        , LinearLayout topLayoutAlt
        , LinearLayout topLayout
        , LinearLayout middleFrame
        , LinearLayout middleFrameAlt
        , RelativeLayout leftPanel
        , RelativeLayout textMessageLabel
        , RelativeLayout resultHeaderRow
        , ConstraintLayout textMessageContent
        , RelativeLayout textSendLabel
        , RelativeLayout resultActionRow
        , RoundRectView topRoundRect
        , RoundRectView bottomRoundRect
        , RoundRectView shutterView
        , RoundRectView centerRoundRect
        , TextView textLabelTwoLeft
        , TextView labelOne
        , TextView labelTwo
        , TextView tvLanguageLabel
        , TextView tvLanguageName
        , TextView textLabelNineRight
        , TextView languageLabel
        , TextView textLabelTenRight
        , TextView languageLabelSecondary
        , TextView textLabelThreeLeft) {
        // ViewDataBinding receives the root view and the number of observable local fields it
        // tracks before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be written exactly once here for the class to compile, so a new
        // view field needs both a parameter and an assignment.
        this.leftTextButton = leftTextButton;
        this.rightTextButton = rightTextButton;
        this.titleText = titleText;
        // cameraPreview is the CustomCameraPreview widget from com.hd.trans; nothing in this class
        // starts or stops it.
        this.cameraPreview = cameraPreview;
        this.previewTouchAreaRight = previewTouchAreaRight;
        this.previewWrapper = previewWrapper;
        this.recognizeWrapper = recognizeWrapper;
        this.startIcon = startIcon;
        this.resultLeftImage = resultLeftImage;
        this.micIcon = micIcon;
        this.moreIconAlt = moreIconAlt;
        this.moreIcon = moreIcon;
        this.rightLayout = rightLayout;
        this.llExperience = llExperience;
        this.topLayoutAlt = topLayoutAlt;
        this.topLayout = topLayout;
        this.middleFrame = middleFrame;
        this.middleFrameAlt = middleFrameAlt;
        this.leftPanel = leftPanel;
        this.resultActionRow = resultActionRow;
        this.topRoundRect = topRoundRect;
        this.bottomRoundRect = bottomRoundRect;
        this.centerRoundRect = centerRoundRect;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvLanguageLabel = tvLanguageLabel;
        this.tvLanguageName = tvLanguageName;
        this.languageLabel = languageLabel;
        this.languageLabelSecondary = languageLabelSecondary;
        this.textLabelThreeLeft = textLabelThreeLeft;
        // shutterView is a RoundRectView, distinct from the ImageView shutterButton assigned
        // below.
        this.shutterView = shutterView;
        this.leftLayout = leftLayout;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.switchButton = switchButton;
        // Last assignment; no rebind is requested during construction.
        this.shutterButton = shutterButton;
    }

    /**
     * Implementations decide whether the value goes into mState and whether a rebind follows; null
     * is allowed.
     */
    public abstract void setState(@Nullable TranslateViewActions state);

    /**
     * Returns the current mState field as is, which is null before any state is stored.
     */
    @Nullable
    public TranslateViewActions getState() {
        return mState;
    }
}

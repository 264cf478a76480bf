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
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.views.SquareImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract binding for the voice translate dialog layout. Its view fields are fixed at
 * construction; the state object is the only value set afterwards.
 */
public abstract class VoiceTranslateDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextView dialogBtnLeft;
    @NonNull
    public final ImageTextView dialogBtnRight;
    @NonNull
    public final AppCompatTextView dialogTitle;
    /**
     * Typed as CustomCameraPreview while its right-hand counterpart is a plain FrameLayout, so the
     * two fields are not interchangeable.
     */
    @NonNull
    public final com.hd.trans.widgets.CustomCameraPreview previewTouchAreaLeft;
    @NonNull
    public final FrameLayout previewTouchAreaRight;
    @NonNull
    public final FrameLayout previewWrapper;
    @NonNull
    public final android.widget.FrameLayout recognizeWrapper;
    @NonNull
    public final android.widget.ImageView resultExpandIcon;
    @NonNull
    public final android.widget.ImageView resultLeftImage;
    @NonNull
    public final android.widget.ImageView resultPanelIcon;
    @NonNull
    public final android.widget.ImageView resultSecondaryImage;
    @NonNull
    public final android.widget.ImageView resultStatusIcon;
    /**
     * Holds the actions object for this dialog, may be null, and is not final.
     */
    public TranslateViewActions mState;
    @NonNull
    public final android.widget.LinearLayout recognitionMetaColumn;
    @NonNull
    public final android.widget.LinearLayout recognitionMetaRow;
    @NonNull
    public final android.widget.LinearLayout recognizeLlBtnTwo;
    @NonNull
    public final android.widget.LinearLayout recognizeLlTop;
    @NonNull
    public final android.widget.LinearLayout resultContentWrapper;
    @NonNull
    public final android.widget.LinearLayout resultPinLayout;
    @NonNull
    public final android.widget.RelativeLayout resultPinRow;
    @NonNull
    public final android.widget.RelativeLayout resultActionRow;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView roundRectLeft;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView roundRectRight;
    @NonNull
    public final TextView textLabelEightRight;
    @NonNull
    public final TextView textLabelFiveLeft;
    @NonNull
    public final TextView textLabelFourLeft;
    @NonNull
    public final TextView textLabelOneLeft;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView textLabelOneLeftShape;
    @NonNull
    public final TextView textLabelSevenRight;
    @NonNull
    public final TextView textLabelSixRight;
    @NonNull
    public final TextView textLabelThreeLeft;

    /**
     * Besides the three base arguments, the 49 view parameters are positional and must keep the
     * order the subclass passes. There are runs of the same type: fourteen ImageViews, ten
     * TextViews, seven LinearLayouts and four RoundRectViews. A reordering among them compiles
     * without error and attaches the wrong view to a field.
     */
    public VoiceTranslateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextView dialogBtnLeft
        , ImageTextView dialogBtnRight
        , AppCompatTextView dialogTitle
        , CustomCameraPreview previewTouchAreaLeft
        , FrameLayout previewTouchAreaRight
        , FrameLayout previewWrapper
        , FrameLayout recognizeWrapper
        , SquareImageView resultBackgroundImage
        , ImageView resultRightImage
        , ImageView resultExpandIcon
        , ImageView resultThirdImage
        , ImageView recognizeCloseIcon
        , ImageView recognizeFlashIcon
        , ImageView recognizeAlbumIcon
        , ImageView resultLeftImage
        , ImageView resultPanelIcon
        , ImageView recognizeSwitchIcon
        , ImageView recognizeCaptureIcon
        , ImageView resultSecondaryImage
        , ImageView resultStatusIcon
        , ImageView resultCopyIcon
        , ImageView resultShareIcon
        , LinearLayout recognitionMetaColumn
        , LinearLayout recognitionMetaRow
        , LinearLayout recognizeLlBtnOne
        , LinearLayout recognizeLlBtnTwo
        , LinearLayout recognizeLlTop
        , LinearLayout resultContentWrapper
        , LinearLayout resultPinLayout
        , RelativeLayout resultPinRow
        , RelativeLayout textMessageLabel
        , RelativeLayout resultHeaderRow
        , ConstraintLayout textMessageContent
        , RelativeLayout textSendLabel
        , RelativeLayout resultActionRow
        , RoundRectView roundRectLeft
        , RoundRectView roundRectRight
        , RoundRectView textLabelTwoLeftShape
        , RoundRectView textLabelOneLeftShape
        , TextView textLabelTwoLeft
        , TextView textLabelEightRight
        , TextView textLabelFiveLeft
        , TextView textLabelFourLeft
        , TextView textLabelOneLeft
        , TextView textLabelNineRight
        , TextView textLabelSevenRight
        , TextView textLabelTenRight
        , TextView textLabelSixRight
        , TextView textLabelThreeLeft) {
        // The base class receives the root view and the number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBtnLeft = dialogBtnLeft;
        this.dialogBtnRight = dialogBtnRight;
        this.dialogTitle = dialogTitle;
        this.previewTouchAreaLeft = previewTouchAreaLeft;
        this.previewTouchAreaRight = previewTouchAreaRight;
        this.previewWrapper = previewWrapper;
        this.recognizeWrapper = recognizeWrapper;
        this.resultExpandIcon = resultExpandIcon;
        this.resultLeftImage = resultLeftImage;
        this.resultPanelIcon = resultPanelIcon;
        this.resultSecondaryImage = resultSecondaryImage;
        this.resultStatusIcon = resultStatusIcon;
        this.recognitionMetaColumn = recognitionMetaColumn;
        this.recognitionMetaRow = recognitionMetaRow;
        this.recognizeLlBtnTwo = recognizeLlBtnTwo;
        this.recognizeLlTop = recognizeLlTop;
        this.resultContentWrapper = resultContentWrapper;
        this.resultPinLayout = resultPinLayout;
        this.resultPinRow = resultPinRow;
        this.resultActionRow = resultActionRow;
        this.roundRectLeft = roundRectLeft;
        this.roundRectRight = roundRectRight;
        this.textLabelOneLeftShape = textLabelOneLeftShape;
        this.textLabelEightRight = textLabelEightRight;
        this.textLabelFiveLeft = textLabelFiveLeft;
        this.textLabelFourLeft = textLabelFourLeft;
        this.textLabelOneLeft = textLabelOneLeft;
        this.textLabelSevenRight = textLabelSevenRight;
        this.textLabelSixRight = textLabelSixRight;
        this.textLabelThreeLeft = textLabelThreeLeft;
    }

    /**
     * Accepts null; how a null state is bound is left to the subclass.
     */
    public abstract void setState(@Nullable TranslateViewActions state);
}

/*
 * Declares the fifteen views of an image crop page as final fields that a subclass sets once. They
 * are five tappable layouts (OCR, rotate left, rotate right, filter and confirm), the crop image,
 * four icons, two labels, a Lottie loading animation, a scan animation view and the content
 * container. A public clickListener field is declared alongside them. setClick is abstract, so the
 * subclass decides how a listener reaches the buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.OcrScanAnimView;
import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

/** Binding of blank_r_c_screen (the single-image crop page); its five buttons call click. */
public abstract class ScreenBindingBase extends ViewDataBinding {
    public final ConstraintLayout ocrButton;
    public final ConstraintLayout rotateLeftButton;
    public final ConstraintLayout rotateRightButton;
    public final ConstraintLayout filterButton;
    public final ConstraintLayout confirmButton;
    public final SmartCropImageView cropImage;
    public final AppCompatImageView cropModeIcon;
    public final AppCompatImageView rotateLeftIcon;
    public final AppCompatImageView rotateRightIcon;
    public final AppCompatImageView filterIcon;
    public final LottieAnimationView loadingAnim;
    public final OcrScanAnimView scan;
    public final TextView cropModeLabel;
    public final TextView cropButtonText;
    public final LinearLayout contentView;

    /**
     * Public and not final, so any code holding the binding can replace it without going through
     * setClick; nothing in this class assigns it.
     */
    public View.OnClickListener clickListener;

    /**
     * Fifteen view arguments in field order. Several arguments share a type, such as the five
     * ConstraintLayouts and four image views, so passing two of them in the wrong order would
     * still compile and bind the wrong views.
     */
    public ScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout ocrButton, ConstraintLayout rotateLeftButton, ConstraintLayout rotateRightButton,
                             ConstraintLayout filterButton, ConstraintLayout confirmButton, SmartCropImageView cropImage,
                             AppCompatImageView cropModeIcon, AppCompatImageView rotateLeftIcon, AppCompatImageView rotateRightIcon,
                             AppCompatImageView filterIcon, LottieAnimationView loadingAnim, OcrScanAnimView scan,
                             TextView cropModeLabel, TextView cropButtonText, LinearLayout contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ocrButton = ocrButton;
        this.rotateLeftButton = rotateLeftButton;
        this.rotateRightButton = rotateRightButton;
        this.filterButton = filterButton;
        this.confirmButton = confirmButton;
        this.cropImage = cropImage;
        this.cropModeIcon = cropModeIcon;
        this.rotateLeftIcon = rotateLeftIcon;
        this.rotateRightIcon = rotateRightIcon;
        this.filterIcon = filterIcon;
        this.loadingAnim = loadingAnim;
        this.scan = scan;
        this.cropModeLabel = cropModeLabel;
        this.cropButtonText = cropButtonText;
        this.contentView = contentView;
    }

    /**
     * Abstract: the implementation chooses which views get the listener and whether it is kept in
     * clickListener.
     */
    public abstract void setClick(View.OnClickListener click);
}

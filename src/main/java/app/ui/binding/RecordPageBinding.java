/*
 * Abstract binding for a recording page that stores final references to its buttons, text input,
 * containers, dividers, wave animation and duration text. It also holds a click listener field
 * that subclasses fill through setClick. The constructor matches arguments to fields purely by
 * position and type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.BoxToChoseImageView;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.teldabex.tibetanlanguage.ui.view.NullMenuEditText;

public abstract class RecordPageBinding extends ViewDataBinding {

    /**
     * Public and mutable, unlike the view fields; this class never assigns it, so it stays null
     * until a subclass or caller sets it.
     */
    public View.OnClickListener click;
    public final View backgroundView;
    public final ImageView micIcon;
    public final ImageTextView playButton;
    public final TextView timeText;
    public final ImageTextView saveButton;
    public final ImageTextView cancelButton;
    public final NullMenuEditText textInput;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final BoxToChoseImageView choiceImage;
    public final View topDivider;
    public final View bottomDivider;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final LottieAnimationView waveAnimation;
    public final TextView durationText;

    /**
     * Views are assigned by position. Reordering same-typed arguments compiles but swaps views.
     */
    public RecordPageBinding(Object component, View root, int nViews,
                                View backgroundView, ImageView micIcon,
                                ImageTextView playButton, TextView timeText,
                                ImageTextView saveButton, ImageTextView cancelButton,
                                NullMenuEditText textInput,
                                FrameLayout leftContainer, FrameLayout rightContainer,
                                BoxToChoseImageView choiceImage,
                                ImageView unusedImage1, View topDivider,
                                ImageView unusedImage2, View bottomDivider,
                                LinearLayout unusedLinear1, LinearLayout unusedLinear2,
                                RelativeLayout leftLayout, FrameLayout unusedFrame,
                                RelativeLayout rightLayout,
                                LottieAnimationView waveAnimation,
                                TextView durationText) {
        // The third argument is ViewDataBinding's local field count for observable tracking; the
        // view references below are assigned only after the superclass constructor returns.
        super(component, root, nViews);

        // playButton, saveButton and cancelButton all take ImageTextView, so passing the cancel
        // view in the play position compiles and wires playButton to the cancel view; the two
        // FrameLayout and two RelativeLayout pairs behave the same way.
        this.backgroundView = backgroundView;
        this.micIcon = micIcon;
        this.playButton = playButton;
        this.timeText = timeText;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.textInput = textInput;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.choiceImage = choiceImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.waveAnimation = waveAnimation;
        this.durationText = durationText;
    }

    /**
     * Subclasses decide how the listener is stored and applied to the views; this class only
     * declares the contract.
     */
    public abstract void setClick(View.OnClickListener listener);
}

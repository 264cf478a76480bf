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
     * Views are assigned by position, and several field names differ from their parameter names.
     * Reordering same-typed arguments compiles but swaps views.
     */
    public RecordPageBinding(Object component, View root, int nViews,
                                View background, ImageView micImageView,
                                ImageTextView playTextView, TextView durationView,
                                ImageTextView saveTextView, ImageTextView cancelTextView,
                                NullMenuEditText editText,
                                FrameLayout rightFrame, FrameLayout bottomFrame,
                                BoxToChoseImageView boxChoice,
                                ImageView unusedImage1, View divider1,
                                ImageView unusedImage2, View divider2,
                                LinearLayout unusedLinear1, LinearLayout unusedLinear2,
                                RelativeLayout leftRelative, FrameLayout unusedFrame,
                                RelativeLayout rightRelative,
                                LottieAnimationView lottieAnimation,
                                TextView timeTextView) {
        super(component, root, nViews);

        this.backgroundView = background;
        this.micIcon = micImageView;
        this.playButton = playTextView;
        // timeText comes from durationView here, while durationText below comes from timeTextView.
        this.timeText = durationView;
        this.saveButton = saveTextView;
        this.cancelButton = cancelTextView;
        this.textInput = editText;
        // leftContainer takes the rightFrame argument and rightContainer takes bottomFrame.
        this.leftContainer = rightFrame;
        this.rightContainer = bottomFrame;
        this.choiceImage = boxChoice;
        this.topDivider = divider1;
        this.bottomDivider = divider2;
        // The two RelativeLayouts are separated by a FrameLayout argument. leftLayout and
        // rightLayout are therefore not adjacent parameters.
        this.leftLayout = leftRelative;
        this.rightLayout = rightRelative;
        this.waveAnimation = lottieAnimation;
        this.durationText = timeTextView;
    }

    /**
     * Implementations decide how the listener reaches the record controls.
     */
    public abstract void setClick(View.OnClickListener listener);
}

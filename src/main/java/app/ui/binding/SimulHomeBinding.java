/*
 * Holds the views of activity_simul_interpret as public final fields and the screen's activity as
 * a variable. A subclass passes every view once, by position, to the protected constructor. The
 * constructor stores each view in its field after the base ViewDataBinding is set up, and the
 * fields never change after that. The activity lives in a protected field that getActivity returns
 * and that a subclass's setActivity is left to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.EllipsizeEndTextView;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/** Binding of activity_simul_interpret (SimulHomeActivity2): fields in the order its Impl passes the views. */
public abstract class SimulHomeBinding extends ViewDataBinding {
    /**
     * Go by the declared types, not the names. viewPager, countView and menuButton are
     * RelativeLayouts, and mainLeftButton, translateButton, voiceIcon and modelText are
     * LinearLayouts, so only those classes' methods are available on them.
     */
    public final TextView tvToast;
    public final RelativeLayout bottomLayout;
    public final ImageView closeButton;
    public final ImageView mainRightButton;
    public final ImageView shareButton;
    public final ImageView favoriteButton;
    public final ImageView avatarImage;
    public final ImageTextView imageTextView;
    public final ImageView textImage;
    public final ImageView originalToggle;
    public final ImageView clickToEdit;
    public final ImageView leftVoiceIcon;
    public final TextView nameView;
    public final LinearLayout mainBottomBar;
    public final LinearLayout voiceIcon;
    public final RelativeLayout parsingLayout;
    public final LottieAnimationView translationView;
    public final LottieAnimationView recordAnimation;
    public final NestedScrollView sourceView;
    public final TextView tvSpeakHint;
    public final RelativeLayout parsingLayout2;
    public final RelativeLayout countView;
    public final LinearLayout mainLeftButton;
    public final RelativeLayout menuButton;
    public final RelativeLayout rootLayout;
    public final RelativeLayout languageBottom;
    public final RelativeLayout mainAvatarContainer;
    public final RoundRectView photoInterpretationCard;
    public final RoundRectView mainRightCardToggle;
    public final RoundRectView videoInterpretationCard;
    public final Space rightSpecial;
    public final Chronometer timer;
    public final LinearLayout translateButton;
    public final RelativeLayout viewPager;
    public final NestedScrollView targetView;
    public final TextView tvLanguageName;
    public final TextView tvTips;
    public final TextView tvSpeakHintSecondary;
    public final EllipsizeEndTextView languageText;
    public final TextView captionView;
    public final LinearLayout modelText;
    public final ImageView sidePanel;
    /**
     * Null until a subclass's setActivity assigns it, so getActivity returns null if called before
     * that.
     */
    protected SimulHomeActivity2 activity;

    /**
     * Views are matched to fields only by position. There are ten ImageView and nine
     * RelativeLayout parameters, so swapping two of the same type still compiles but puts each
     * view in the other's field. Any change to this list must be mirrored exactly in the caller's
     * argument order.
     */
    protected SimulHomeBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView tvToast,
            RelativeLayout bottomLayout,
            ImageView closeButton,
            ImageView mainRightButton,
            ImageView shareButton,
            ImageView favoriteButton,
            ImageView avatarImage,
            ImageTextView imageTextView,
            ImageView textImage,
            ImageView originalToggle,
            ImageView clickToEdit,
            ImageView leftVoiceIcon,
            TextView nameView,
            LinearLayout mainBottomBar,
            LinearLayout voiceIcon,
            RelativeLayout parsingLayout,
            LottieAnimationView translationView,
            LottieAnimationView recordAnimation,
            NestedScrollView sourceView,
            TextView tvSpeakHint,
            RelativeLayout parsingLayout2,
            RelativeLayout countView,
            LinearLayout mainLeftButton,
            RelativeLayout menuButton,
            RelativeLayout rootLayout,
            RelativeLayout languageBottom,
            RelativeLayout mainAvatarContainer,
            RoundRectView photoInterpretationCard,
            RoundRectView mainRightCardToggle,
            RoundRectView videoInterpretationCard,
            Space rightSpecial,
            Chronometer timer,
            LinearLayout translateButton,
            RelativeLayout viewPager,
            NestedScrollView targetView,
            TextView tvLanguageName,
            TextView tvTips,
            TextView tvSpeakHintSecondary,
            EllipsizeEndTextView languageText,
            TextView captionView,
            LinearLayout modelText,
            ImageView sidePanel) {
        // The base class is set up first; the fields are then assigned in parameter order and are
        // final, so they cannot be replaced later.
        super(component, root, localFieldCount);
        this.tvToast = tvToast;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.mainRightButton = mainRightButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.avatarImage = avatarImage;
        this.imageTextView = imageTextView;
        this.textImage = textImage;
        this.originalToggle = originalToggle;
        this.clickToEdit = clickToEdit;
        this.leftVoiceIcon = leftVoiceIcon;
        this.nameView = nameView;
        this.mainBottomBar = mainBottomBar;
        this.voiceIcon = voiceIcon;
        this.parsingLayout = parsingLayout;
        this.translationView = translationView;
        this.recordAnimation = recordAnimation;
        this.sourceView = sourceView;
        this.tvSpeakHint = tvSpeakHint;
        this.parsingLayout2 = parsingLayout2;
        this.countView = countView;
        this.mainLeftButton = mainLeftButton;
        this.menuButton = menuButton;
        this.rootLayout = rootLayout;
        this.languageBottom = languageBottom;
        this.mainAvatarContainer = mainAvatarContainer;
        this.photoInterpretationCard = photoInterpretationCard;
        this.mainRightCardToggle = mainRightCardToggle;
        this.videoInterpretationCard = videoInterpretationCard;
        this.rightSpecial = rightSpecial;
        this.timer = timer;
        this.translateButton = translateButton;
        this.viewPager = viewPager;
        this.targetView = targetView;
        this.tvLanguageName = tvLanguageName;
        this.tvTips = tvTips;
        this.tvSpeakHintSecondary = tvSpeakHintSecondary;
        this.languageText = languageText;
        this.captionView = captionView;
        this.modelText = modelText;
        this.sidePanel = sidePanel;
    }

    /**
     * Plain read of the field, with no check that setActivity has run.
     */
    public SimulHomeActivity2 getActivity() {
        return activity;
    }

    /**
     * Abstract, so the subclass decides how the activity is kept; for getActivity to see it, an
     * implementation has to write the activity field.
     */
    public abstract void setActivity(SimulHomeActivity2 activity);
}

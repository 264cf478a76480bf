/*
 * Abstract binding base for a screen with a header, record controls, two animations, scrolling
 * content and a translation card, linked to SimulHomeActivity2 through setActivity. The
 * constructor takes a long positional list of views and stores most of them in final fields.
 * imageView1 to imageView3, relativeLayout1 to relativeLayout4, linearLayout1 and space are
 * accepted and dropped.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.widgets.EllipsizeEndTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SoDownloadCallback extends ViewDataBinding {
    public final LinearLayout bottomBar;
    public final LinearLayout footerBar;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView recordAnimation;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView closeButton;
    public final RelativeLayout headerLayout;
    public final LinearLayout translateRecord;
    public final TextView nameView;
    public final ImageTextView textImage;
    public final ImageView favoriteButton;
    public final EllipsizeEndTextView translationView;
    public final ImageView shareButton;
    public final ImageView avatarImage;
    public final RoundRectView cardView;
    public final ImageView iconView;
    public final LinearLayout toolbar;
    public final RelativeLayout topPanel;
    public final RelativeLayout leftPanel;
    public final RoundRectView photoCard;
    /**
     * The constructor leaves this null; setActivity is the hook a concrete binding uses to supply
     * the activity.
     */
    public SimulHomeActivity2 mActivity;
    public final RelativeLayout bottomPanel;
    public final RelativeLayout sidePanel;
    public final ImageView micButton;
    public final ImageView playButton;
    public final Chronometer timer;
    public final NestedScrollView contentScroll;
    public final NestedScrollView scrollView;
    public final RoundRectView avatarCard;
    public final TextView captionView;
    public final TextView hintView;
    public final TextView countView;
    public final TextView footerText;
    /**
     * The caller must pass views in exactly this order. Many neighbouring parameters share a type
     * (ImageView, RelativeLayout, TextView), so a swapped argument still compiles and binds the
     * wrong view to a field.
     */
    public SoDownloadCallback(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, RelativeLayout headerLayout, ImageView closeButton, ImageView favoriteButton,
                                 ImageView shareButton, ImageView imageView1, ImageView avatarImage, ImageTextView textImage, ImageView imageView2, ImageView imageView3, ImageView iconView, ImageView micButton, TextView subtitleView, LinearLayout bottomBar, LinearLayout footerBar, RelativeLayout relativeLayout1, LottieAnimationView loadingAnimation, LottieAnimationView recordAnimation, NestedScrollView scrollView, TextView nameView,
                                 RelativeLayout topPanel, RelativeLayout leftPanel, LinearLayout toolbar, RelativeLayout relativeLayout2, RelativeLayout bottomPanel, RelativeLayout relativeLayout3, RelativeLayout sidePanel, RoundRectView photoCard, RoundRectView avatarCard, RoundRectView cardView, Space space, Chronometer timer, LinearLayout linearLayout1, RelativeLayout relativeLayout4, NestedScrollView contentScroll, TextView captionView, TextView hintView, TextView countView, EllipsizeEndTextView translationView, TextView footerText, LinearLayout translateRecord, ImageView playButton
    ) {
        // The assignments follow a different order from the parameters. Each final field is set
        // exactly once and none reads another, so their order here does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bottomBar = bottomBar;
        this.favoriteButton = favoriteButton;
        this.footerText = footerText;
        this.hintView = hintView;
        this.micButton = micButton;
        this.translationView = translationView;
        this.captionView = captionView;
        this.countView = countView;
        this.playButton = playButton;
        this.titleView = titleView;
        this.textImage = textImage;
        this.shareButton = shareButton;
        this.iconView = iconView;
        this.loadingAnimation = loadingAnimation;
        this.recordAnimation = recordAnimation;
        this.photoCard = photoCard;
        this.avatarCard = avatarCard;
        this.cardView = cardView;
        this.timer = timer;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.footerBar = footerBar;
        this.toolbar = toolbar;

        this.topPanel = topPanel;
        this.leftPanel = leftPanel;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        this.translateRecord = translateRecord;

        this.nameView = nameView;
        this.scrollView = scrollView;
        this.contentScroll = contentScroll;
    }

    /**
     * The concrete binding implements this to receive the host activity.
     */
    public abstract void setActivity(SimulHomeActivity2 activity);
}

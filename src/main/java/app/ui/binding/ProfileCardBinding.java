/*
 * Abstract binding for a profile card that stores its images, layouts and text views as public
 * final fields so callers reach them directly, and leaves applying the click listener to
 * subclasses through setClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.AutoTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position; a caller that swaps two views of the same type, such as
     * two TextViews, still compiles but fills the wrong fields.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView avatarImage, AppCompatImageView badgeImage,
                                 AppCompatImageView thumbImage, AppCompatImageView actionIcon1,
                                 AppCompatImageView coverImage, AppCompatImageView actionIcon2,
                                 AppCompatImageView iconImage, AppCompatImageView actionIcon3,
                                 LinearLayout statusLayout, LinearLayout infoLayout,
                                 AutoTextView descriptionText, RelativeLayout actionLayout,
                                 RelativeLayout footerLayout, RoundRectView cardView,
                                 RelativeLayout moreLayout, RelativeLayout headerLayout,
                                 RelativeLayout bodyLayout, TextView titleText, TextView subtitleText,
                                 TextView priceText, TextView detailText, TextView countText, TextView dateText,
                                 TextView extraText, TextView captionText, TextView hintText, View separator,
                                 RelativeLayout longPic, TextView saveButton) {
        // Every final field below must be assigned exactly once before the constructor returns, so
        // a new view field needs both a parameter and an assignment here.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbImage = thumbImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.descriptionText = descriptionText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.extraText = extraText;
        this.separator = separator;
        this.longPic = longPic;
        this.saveButton = saveButton;
    }

    @NonNull
    public final RoundRectView cardView;

    /**
     * The image fields are AppCompatImageView, so AppCompat tinting methods are available on each
     * without casting.
     */
    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView thumbImage;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The layout fields here are RelativeLayout except infoLayout, a LinearLayout; code that adds
     * children or sets layout params must use the LayoutParams type of the matching parent.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final AutoTextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final View separator;

    @NonNull
    public final RelativeLayout longPic;

    @NonNull
    public final TextView saveButton;

    /**
     * Public and mutable; nothing in this class reads or writes it, so its value comes only from
     * outside or from a setClick implementation.
     */
    public View.OnClickListener clickListener;

    /**
     * Each implementation decides which of the card's views receive the listener and what a null
     * listener does.
     */
    public abstract void setClick(View.OnClickListener clickListener);
}

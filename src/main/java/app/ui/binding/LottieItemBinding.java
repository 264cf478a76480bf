/*
 * Abstract data binding for an item layout with a card container, a root frame, an action button,
 * a shapeable image, a Lottie animation view, two text views and a linear content layout, each
 * stored as a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LottieItemBinding extends ViewDataBinding {

    public final android.widget.FrameLayout rootFrame;
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.cardview.widget.CardView cardContainer;

    /**
     * titleText and subtitleText are adjacent and share a type, so swapping them compiles without
     * error and crosses the two fields.
     */
    public LottieItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout rootFrame
        , @NonNull androidx.appcompat.widget.AppCompatImageButton actionButton
        , @NonNull com.google.android.material.imageview.ShapeableImageView avatarImage
        , @NonNull com.airbnb.lottie.LottieAnimationView animationView
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.LinearLayout contentLayout
        , @NonNull androidx.cardview.widget.CardView cardContainer
    ) {
        // localFieldCount is passed on unchanged; this class adds no observable fields or
        // variables of its own.
        super( bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.cardContainer = cardContainer;

    }

}

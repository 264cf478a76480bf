/*
 * Holds the slide-to-select guide's Lottie animation view and its action button as final fields.
 * The constructor sets them once the Impl has mapped the layout by id.
 */
package app.album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_guide_image, the album's slide-to-select guide. */
public abstract class GuideImageBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView actionButton;

    public GuideImageBinding(Object bindingComponent, View root, int localFieldCount, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.actionButton = actionButton;
    }
}

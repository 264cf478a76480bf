/*
 * Holds the loading layout's Lottie view as a typed field, so callers reach the animation without
 * a lookup by id.
 */
package app.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of better_dialog_loading (LoadingDialog). */
public abstract class LoadingBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the inflated layout.
     */
    public final LottieAnimationView currentVoicePlayView2;

    public LoadingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            LottieAnimationView currentVoicePlayView2) {
        super(bindingComponent, root, localFieldCount);
        this.currentVoicePlayView2 = currentVoicePlayView2;
    }
}

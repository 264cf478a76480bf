package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

/**
 * Abstract binding that holds one SmartCropImageView, passed in after the standard ViewDataBinding
 * arguments.
 */
public abstract class SmartCropBinding extends ViewDataBinding {
    @NonNull
    public final SmartCropImageView currentVoicePlayView2;

    public SmartCropBinding(Object localization, View root, int radius, SmartCropImageView imageView0) {
        super(localization, root, radius);
        this.currentVoicePlayView2 = imageView0;
    }
}

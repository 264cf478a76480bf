/*
 * Abstract binding base that holds one SmartCropImageView from its layout, leaving variables and
 * bind logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

public abstract class SmartCropBinding extends ViewDataBinding {
    @NonNull
    public final SmartCropImageView currentVoicePlayView2;

    /**
     * Stores the view after ViewDataBinding has set up the root and the local field count.
     */
    public SmartCropBinding(Object bindingComponent, View root, int localFieldCount, SmartCropImageView imageView0) {
        super(bindingComponent, root, localFieldCount);
        this.currentVoicePlayView2 = imageView0;
    }
}

/*
 * Abstract binding that keeps a photo, an icon and a caption view from a header layout as final
 * fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarHeaderBinding extends ViewDataBinding {

    /**
     * Each stored view is final, so Java requires the constructor to assign it exactly once;
     * adding a view field means adding an assignment here.
     */
    public AvatarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ShapeableImageView photoImage, AppCompatImageView iconImage,
                                LinearLayoutCompat linearLayoutCompat, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }

    @NonNull
    public final ShapeableImageView photoImage;

    public static final int DEFAULT_STATE = 0;

    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView captionText;
}

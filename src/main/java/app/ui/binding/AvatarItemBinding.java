/*
 * Holds final references to an avatar item's image, badge icon and name text, so callers reach
 * those views without lookups; the references are fixed once the constructor returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;
    public final AppCompatImageView badgeIcon;
    public final TextView nameText;

    public AvatarItemBinding(Object component, View root, int nViews,
                                ShapeableImageView avatarImage,
                                AppCompatImageView badgeIcon,
                                LinearLayoutCompat layoutCompat,
                                TextView nameText) {
        // Despite its name, the third argument is ViewDataBinding's local field count, so it sizes
        // observable-field tracking rather than counting views.
        super(component, root, nViews);

        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
    }
}

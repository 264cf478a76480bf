/*
 * Final view binding for a list item layout. It holds the root RelativeLayout, two icons and a
 * title text view, each set once in the constructor, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBinding  implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The arguments are positional, and three share the AppCompatImageView type, so swapping them
     * compiles but binds the wrong views.
     */
    public ShimmerItemBinding(@NonNull RelativeLayout rootLayout
        , @NonNull AppCompatImageView leftIcon
        , @NonNull AppCompatImageView rightIcon
        , @NonNull AppCompatImageView titleIcon
        , @NonNull ShimmerFrameLayout up
        , @NonNull AppCompatTextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

}

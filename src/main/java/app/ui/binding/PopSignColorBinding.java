/*
 * Holds the three colour swatches of pop_sign_color, set once in the constructor, and declares
 * setClick so one listener can receive taps from all of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of pop_sign_color: the three sign colours of the create-sign page. */
public abstract class PopSignColorBinding extends ViewDataBinding {
    public final ImageView ivBlack;
    public final ImageView ivRed;
    public final ImageView ivBlue;

    protected PopSignColorBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  ImageView ivBlack, ImageView ivRed, ImageView ivBlue) {
        super(bindingComponent, root, localFieldCount);
        this.ivBlack = ivBlack;
        this.ivRed = ivRed;
        this.ivBlue = ivBlue;
    }

    /**
     * Null is allowed by the annotation; the subclass passes it through to each swatch.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}

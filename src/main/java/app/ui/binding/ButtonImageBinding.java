/*
 * Abstract data binding that exposes a button and an image view from one layout, both fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final android.widget.Button confirmText;
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    public ButtonImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.Button confirmText
        , @NonNull androidx.appcompat.widget.AppCompatImageView appCompatImageView
    ) {
        // Both views are marked @NonNull, so the subclass must find them in the layout before it
        // calls this constructor.
        super( bindingComponent, root, localFieldCount);
        this.confirmText = confirmText;
        this.appCompatImageView = appCompatImageView;

    }

}

/*
 * Abstract data binding that exposes one box view from its layout, which a concrete subclass
 * supplies once through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BoxImageBinding extends ViewDataBinding {

    public final com.teldabex.tibetanlanguage.ui.view.BoxToChoseImageView boxImageView;

    public BoxImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.teldabex.tibetanlanguage.ui.view.BoxToChoseImageView boxImageView
    ) {
        // localFieldCount sizes the observable-field tracking in ViewDataBinding.
        super( bindingComponent, root, localFieldCount);
        this.boxImageView = boxImageView;

    }

}

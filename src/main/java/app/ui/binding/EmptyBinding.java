/*
 * Abstract data binding with no view fields, for layouts that need only the root and the base
 * binding behaviour.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding  {

    public EmptyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super( bindingComponent, root, localFieldCount);

    }

}

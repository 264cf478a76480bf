package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of privacy_tip (PrivacyTipPopup, the "agree first" tip): no views are looked up. */
public abstract class PrivacyTipBinding extends ViewDataBinding {
    public PrivacyTipBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Holds the policy text and agree button of the privacy dialog, plus the DismissCallback last
 * passed to setHandler, which the subclass keeps in mHandler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DismissCallback;

/** Binding of layout_privacy_policy_view_v1 (PrivacyPolicyDialog). */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {

    public final TextView privacyText;
    public final TextView agreeButton;

    /**
     * Set by setHandler in the subclass; null until then.
     */
    protected DismissCallback mHandler;

    public PrivacyPolicyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            TextView privacyText, TextView agreeButton) {
        super(bindingComponent, root, localFieldCount);
        this.privacyText = privacyText;
        this.agreeButton = agreeButton;
    }

    /**
     * Passing null detaches the click action.
     */
    public abstract void setHandler(@Nullable DismissCallback handler);
}

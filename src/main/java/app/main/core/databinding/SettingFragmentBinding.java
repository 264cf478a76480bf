/*
 * Data binding class for the settings fragment. It holds the check box and the login-out,
 * permission, agreement, policy, summary and info rows as final fields, together with a click
 * listener field. A subclass stores the listener through setClick, and getClick reads it back.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of setting_fragment (RCSettingFragment): the rows it reads and the click handler of the link rows. */
public abstract class SettingFragmentBinding extends ViewDataBinding {
    /**
     * A CompoundButton, so callers can read or set its checked state without a cast.
     */
    public final CompoundButton checkBox;
    public final View loginOutViewSet;
    public final View btnPermission;
    public final View userAgreementView;
    public final View privacyPolicyView;
    public final View privacySummaryView;
    public final View personalInfoView;
    public final View thirdPartyInfoView;
    /**
     * Null until a subclass stores a listener in it; getClick returns whatever is here.
     */
    protected View.OnClickListener mClick;

    /**
     * Only root is marked non-null; bindingComponent may be null, and the eight views are assigned
     * as passed.
     */
    public SettingFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            CompoundButton checkBox, View loginOutViewSet, View btnPermission, View userAgreementView,
            View privacyPolicyView, View privacySummaryView, View personalInfoView, View thirdPartyInfoView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.loginOutViewSet = loginOutViewSet;
        this.btnPermission = btnPermission;
        this.userAgreementView = userAgreementView;
        this.privacyPolicyView = privacyPolicyView;
        this.privacySummaryView = privacySummaryView;
        this.personalInfoView = personalInfoView;
        this.thirdPartyInfoView = thirdPartyInfoView;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and applied to the link
     * rows.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}

/*
 * Abstract binding of the about-us layout. It stores seven views as final fields, set by the
 * constructor in the slot order the Impl reads. It also holds the click listener that setClick
 * records and getClick returns.
 */
package app.main.module.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_about_us_fragment: the version label and the legal-document and trial rows. */
public abstract class AboutUsBinding extends ViewDataBinding {
    public final TextView versionText;
    public final View userAgreement;
    public final View privacyPolicy;
    public final View privacySummary;
    public final View personalInfoList;
    public final View thirdPartyInfoList;
    public final View retainTryOut;
    /**
     * Set only by setClick; it is null until the first call, and getClick then returns that null.
     */
    protected View.OnClickListener mClick;

    /**
     * The argument order is slots 1 to 7 of AboutUsBindingImpl's IDS table.
     */
    protected AboutUsBinding(Object component, View root, int localFieldCount, TextView versionText,
            View userAgreement, View privacyPolicy, View privacySummary, View personalInfoList,
            View thirdPartyInfoList, View retainTryOut) {
        super(component, root, localFieldCount);
        this.versionText = versionText;
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
        this.privacySummary = privacySummary;
        this.personalInfoList = personalInfoList;
        this.thirdPartyInfoList = thirdPartyInfoList;
        this.retainTryOut = retainTryOut;
    }

    /**
     * Implementations store the listener and attach it to the clickable rows; passing null removes
     * it.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}

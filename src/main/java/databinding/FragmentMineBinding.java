/*
 * Holds the "mine" tab's privacy policy, user agreement and record links as public final fields,
 * filled by FragmentMineBindingImpl in that order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The second shell's "mine" tab: its three links. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    public final TextView tvPrivacyPolicy;
    public final TextView tvUserAgreement;
    public final TextView tvIcpRecord;

    /**
     * The arguments come in the Impl's slot order: tvPrivacyPolicy 1, tvUserAgreement 2,
     * tvIcpRecord 3.
     */
    protected FragmentMineBinding(Object component, View root, int localFieldCount, TextView tvPrivacyPolicy, TextView tvUserAgreement, TextView tvIcpRecord) {
        super(component, root, localFieldCount);
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
        this.tvIcpRecord = tvIcpRecord;
    }
}

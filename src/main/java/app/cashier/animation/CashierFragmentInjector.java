/*
 * Declares the member-injection entry point for Cashier2Fragment instances.
 */
package app.cashier.animation;

import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;

public interface CashierFragmentInjector {
    void injectCashier2Fragment(Cashier2Fragment cashier2Fragment);
}

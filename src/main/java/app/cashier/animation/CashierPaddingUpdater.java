/*
 * Runnable that pads the bottom of the fragment's first list by the current height of its bottom
 * view, so the last rows can scroll clear of that view.
 */
package app.cashier.animation;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.HomeLayoutBinding;

import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CashierPaddingUpdater implements Runnable {
    public final Cashier2Fragment fragment;

    public CashierPaddingUpdater(Cashier2Fragment cashier2Fragment) {
        this.fragment = cashier2Fragment;
    }

    @Override
    public final void run() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        int i = Cashier2Fragment.cashierFlag;
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        HomeLayoutBinding homeLayoutBinding = (HomeLayoutBinding) baseBindingFragment.binding;
        // getHeight is zero before layout, so this only has effect once the bottom view is
        // measured; left, top and right padding are reset to zero.
        homeLayoutBinding.firstRecyclerView.setPadding(0, 0, 0, homeLayoutBinding.bottomView.getHeight());
    }
}

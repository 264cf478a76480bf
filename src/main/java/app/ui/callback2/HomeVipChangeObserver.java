/*
 * Refreshes the home fragment's VIP display when the observed data changes.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;

public final class HomeVipChangeObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Non-Boolean values, null included, are ignored. The Boolean itself is not read: lifetime
        // VIP status is taken again from the current user value.
        if (obj instanceof Boolean) {
            fragment.lifeLongVip = fragment.liveUser.getValue().isLifeLongVip();
            fragment.refreshVipState();
        }
    }
    
    public HomeVipChangeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}

/*
 * Runnable that, when run, asks the shared router singleton to open the VIP cashier screen from
 * the held home activity, passing a fixed Chinese source label.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;

public final class HomeCashierLaunchTask implements Runnable {

    public final HomeActivity2 activity;

    public HomeCashierLaunchTask(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RouterUtils utils = RouterUtils.INSTANCE;
        utils.openVipCashier(activity, "启动收银台");
    }
}

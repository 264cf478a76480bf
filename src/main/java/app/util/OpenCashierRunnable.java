/*
 * Runnable that opens the VIP cashier route for its stored context, doing nothing when the current
 * user from AppPreferences is already a VIP.
 */
package app.util;

import android.content.Context;

import app.settings.AppPreferences;

import com.teldabex.tibetanlanguage.router.RouterUtils;

public final class OpenCashierRunnable implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        if (AppPreferences.instance.getUser().isVip()) {
            return;
        }
        RouterUtils.INSTANCE.openVipCashier(this.context, "启动收银台");
    }

    public OpenCashierRunnable(Context context) {
        this.context = context;
    }
}

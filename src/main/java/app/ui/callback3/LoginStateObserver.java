/*
 * Shows or hides the login activity's loading dialog as a LiveData boolean changes, and keeps a
 * 5000 ms timeout armed while loading.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity;

public final class LoginStateObserver implements Observer {
    public final RCLoginActivity activity;

    @Override
    public final void onChanged(Object loading) {
        RCLoginActivity activity = this.activity;
        // The value is unboxed, so a null value throws NullPointerException.
        if ((Boolean) loading) {
            // Removing the pending timeout first stops repeated true values from stacking
            // timeouts; each true restarts the 5000 ms window.
            activity.handler.removeCallbacks(activity.loadingTimeout);
            activity.getLoadingDialog().show();
            activity.handler.postDelayed(activity.loadingTimeout, 5000L);
        } else {
            activity.handler.removeCallbacks(activity.loadingTimeout);
            activity.getLoadingDialog().dismiss();
        }
    }

    public LoginStateObserver(RCLoginActivity rCLoginActivity) {
        this.activity = rCLoginActivity;
    }
}

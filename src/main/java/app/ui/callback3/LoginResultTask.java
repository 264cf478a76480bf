/*
 * Runnable that, when run, asks the login activity's view model to refresh its login state,
 * holding only the activity reference.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity;

public final class LoginResultTask implements Runnable {

    public final RCLoginActivity activity;

    public LoginResultTask(RCLoginActivity rCLoginActivity) {
        this.activity = rCLoginActivity;
    }

    @Override
    public final void run() {
        RCLoginActivity activity = this.activity;
        activity.getViewModel().refreshLoginState();
    }
}

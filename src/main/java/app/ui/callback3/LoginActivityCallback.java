package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity;

/**
 * Callback that receives an {@link RCLoginActivity}.
 */
public interface LoginActivityCallback {
    /**
     * This is the single method, so implementations can be written as lambdas.
     */
    void onLoginActivity(RCLoginActivity activity);
}

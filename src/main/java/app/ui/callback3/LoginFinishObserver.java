/*
 * Finishes the login activity once the observed value becomes the integer 2, and ignores null or
 * any other value.
 */
package app.ui.callback3;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity;

public final class LoginFinishObserver implements Observer {
    public final RCLoginActivity activity;

    public LoginFinishObserver(RCLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not an Integer throws a ClassCastException here.
        Integer state = (Integer) value;
        if (state != null && state.intValue() == 2) {
            this.activity.finish();
        }
    }
}

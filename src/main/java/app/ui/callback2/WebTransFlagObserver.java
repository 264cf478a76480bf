/*
 * Observer that copies Boolean updates into the activity's isVip field. Values of any other type,
 * including null, are ignored and leave the flag unchanged.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;

public final class WebTransFlagObserver implements Observer<Object> {
    public final WebTransActivity activity;

    public WebTransFlagObserver(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        WebTransActivity activity = this.activity;
        if (obj instanceof Boolean) {
            activity.isVip = (Boolean) obj;
        }
    }
}

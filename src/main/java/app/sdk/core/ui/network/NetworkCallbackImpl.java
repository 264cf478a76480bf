/*
 * Forwards network changes to the listener as a ConnectivityManager callback: onAvailable reports
 * true and onLost reports false. It does not track which network changed or how many are up.
 */
package app.sdk.core.ui.network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.hd.trans.network.INetChangeListener;

/** Tells a screen when the network comes and goes. */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    private final INetChangeListener listener;

    public NetworkCallbackImpl(INetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        listener.onNetChanged(true);
    }

    @Override
    public void onLost(Network network) {
        listener.onNetChanged(false);
    }
}

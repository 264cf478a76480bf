/*
 * Keeps one app-wide receiver for connectivity broadcasts and a static list of listeners; the
 * receiver is created and registered on the module's application context the first time any
 * listener is added. Each broadcast is reduced to connected or not through
 * NetworkUtils.getNetworkType and handed to every listener in the list at that moment.
 */
package com.hd.trans.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/** Connectivity broadcasts (before API 24) handed on to the registered screens. */
public class NetworkChangedReceiver extends BroadcastReceiver {
    /**
     * Kept in registration order; registerObserver skips a listener that is already present.
     */
    private static final List<INetChangeListener> observers = new ArrayList<>();
    private static NetworkChangedReceiver receiver;

    public static synchronized void registerObserver(INetChangeListener listener) {
        if (receiver == null) {
            receiver = new NetworkChangedReceiver();
            // Needs TransInit's context to be set first, by build() or setTransApplicationContext.
            TransInit.getTransApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (!observers.contains(listener)) {
            observers.add(listener);
        }
    }

    public static synchronized void unregisterObserver(INetChangeListener listener) {
        observers.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtils.getNetworkType(context) != NetworkUtils.NETWORK_NONE;
        // Iterates a copy so a listener may unregister itself inside onNetChanged without breaking
        // the loop.
        for (INetChangeListener listener : new ArrayList<>(observers)) {
            listener.onNetChanged(connected);
        }
    }
}

/*
 * Reports the active connection type, and builds from the database's languages the list offered
 * for offline translation.
 */
package com.hd.trans.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;

import java.util.ArrayList;
import java.util.List;

/** Network state, and the languages offered for offline translation (language packs). */
public final class NetworkUtils {
    /**
     * Distinct values returned by getNetworkType; none of them is zero.
     */
    public static final int NETWORK_NONE = 1;
    public static final int NETWORK_WIFI = 2;
    public static final int NETWORK_MOBILE = 3;

    public static final List<HuDunLanguage> offlineLanguages = new ArrayList<>();

    /** Fills offlineLanguages, once, with the stored languages that have a translation code. */
    public static synchronized void init() {
        // Once the list is filled, later calls do nothing; without a DAO session nothing is added,
        // so a later call can still fill it.
        if (!offlineLanguages.isEmpty() || DataBaseMgr.getInstance().getDaoSession() == null) {
            return;
        }
        for (HuDunLanguage language : DataBaseMgr.getInstance().getAllLanguages(true)) {
            // Languages with no translation code, or with the code auto, are left out.
            if (!TextUtils.isEmpty(language.getTranslateCode()) && !"auto".equals(language.getTranslateCode())) {
                offlineLanguages.add(language);
            }
        }
    }

    /** NETWORK_NONE without a connection, else NETWORK_WIFI or NETWORK_MOBILE. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is handled like no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, counts as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}

package com.huawei.agconnect.config;

import android.content.Context;

/*
 * Stand-in for Huawei AppGallery Connect's config (vendor SDK; the real one reads
 * agconnect-services.json, which the app doesn't have): every key reads as empty.
 */
public final class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String key) {
        return "";
    }
}

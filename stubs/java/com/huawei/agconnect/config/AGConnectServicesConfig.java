package com.huawei.agconnect.config;

import android.content.Context;

/*
 * Stand-in for Huawei AppGallery Connect's config (vendor SDK; the real one reads
 * agconnect-services.json, which the app doesn't have): every key reads as empty.
 */
public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new com.huawei.agconnect.config.impl.AGConnectServicesConfigImpl();
    }

    public String getString(String key) {
        return "";
    }
}

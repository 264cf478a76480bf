package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Build

/**
 * Whether the device reports itself as HUAWEI-HONOR-PCT-AL10.
 */
internal fun isPhoneHuawei20(): Boolean =
    "HUAWEI-HONOR-PCT-AL10" == Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL

/*
 * Chooses the lifetime VIP package: a saved remote package in AppPreferences takes priority,
 * otherwise a built-in retain or standard package.
 */
package com.teldabex.tibetanlanguage.model.bean

import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.global.PackageForever
import com.teldabex.tibetanlanguage.global.PackageRetainForever
import com.teldabex.tibetanlanguage.global.VipPackage

object ForeverPkgProvider {

    fun get(isRetain: Boolean): VipPackage {
        // A packageId of 0 falls back to the built-in packages.
        return if (AppPreferences.remoteVipPackage.packageId == 0)
            if (isRetain) PackageRetainForever else PackageForever
        else
            AppPreferences.remoteVipPackage
    }

    fun save(vipPackage: VipPackage) {
        AppPreferences.remoteVipPackage = vipPackage
    }
}

package com.teldabex.tibetanlanguage.global

/**
 * Higher lifetime tier: sells at 158 against 358, and shares packageId 1382 with the others.
 */
object PackageForeverHigh:VipPackage(
    packageId = 1382,
    currentAmount = 158f,
    originalAmount =358f,
    priceOfMonth =  0.01f,
    title = "终身会员",
    desc = "￥158/终身",
    deprecatedDesc = "358/终身",
    discountInfo = "限时优惠",
    payPack = "",
    selectCoupon = true
), Cloneable {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super<VipPackage>.clone()
    }
}

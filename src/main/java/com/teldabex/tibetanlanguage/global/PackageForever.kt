package com.teldabex.tibetanlanguage.global

/**
 * Lifetime package. Every lifetime object uses packageId 1382; only prices and labels differ.
 */
object PackageForever: VipPackage (
    packageId = 1382,
    currentAmount = 98f,
    originalAmount =298f,
    priceOfMonth =  0.01f,
    title = "终身会员",
    desc = "￥98/终身",
    deprecatedDesc = "298/终身",
    discountInfo = "限时优惠",
    payPack = "",
    selectCoupon = true
), Cloneable {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super<VipPackage>.clone()
    }
}

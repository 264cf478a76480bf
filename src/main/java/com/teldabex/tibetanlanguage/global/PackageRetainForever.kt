package com.teldabex.tibetanlanguage.global

/**
 * Holds the same values as PackageForever but is a separate object under packageId 1382.
 */
object PackageRetainForever: VipPackage(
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
){
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

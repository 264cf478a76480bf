package com.teldabex.tibetanlanguage.global

/**
 * Lifetime package with currentAmount 88 against an original 298, under packageId 1382 like the others.
 */
object PackageRetainForeverNew :VipPackage(
    packageId = 1382,
    currentAmount = 88f,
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

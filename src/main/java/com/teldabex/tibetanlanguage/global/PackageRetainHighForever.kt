package com.teldabex.tibetanlanguage.global

/**
 * Lifetime tier at 148 against 358. Its title reads 终身VIP, not 终身会员.
 */
object PackageRetainHighForever :VipPackage(
    packageId = 1382,
    currentAmount = 148f,
    originalAmount =358f,
    priceOfMonth =  0.01f,
    title = "终身VIP",
    desc = "￥148/终身",
    deprecatedDesc = "358/终身",
    discountInfo = "限时优惠",
    payPack = "",
    selectCoupon = true
){
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

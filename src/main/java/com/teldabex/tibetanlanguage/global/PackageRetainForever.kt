package com.teldabex.tibetanlanguage.global

/**
 * Holds the same values as PackageForever but is a separate object under vipType 1382.
 */
object PackageRetainForever: VipPackage(
    vipType = 1382,
    sellPrice = 98f,
    originalPrice =298f,
    timeCharge =  0.01f,
    vipTypeStr = "终身会员",
    pricePerDay = "￥98/终身",
    originalPriceStr = "298/终身",
    tips = "限时优惠",
    remark = "",
    showIndex = true
){
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

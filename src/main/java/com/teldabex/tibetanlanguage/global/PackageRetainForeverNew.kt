package com.teldabex.tibetanlanguage.global

/**
 * Lifetime package with sellPrice 88 against an original 298, under vipType 1382 like the others.
 */
object PackageRetainForeverNew :VipPackage(
    vipType = 1382,
    sellPrice = 88f,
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

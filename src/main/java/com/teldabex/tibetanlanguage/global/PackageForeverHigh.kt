package com.teldabex.tibetanlanguage.global

/**
 * Higher lifetime tier: sells at 158 against 358, and shares vipType 1382 with the others.
 */
object PackageForeverHigh:VipPackage(
    vipType = 1382,
    sellPrice = 158f,
    originalPrice =358f,
    timeCharge =  0.01f,
    vipTypeStr = "终身会员",
    pricePerDay = "￥158/终身",
    originalPriceStr = "358/终身",
    tips = "限时优惠",
    remark = "",
    showIndex = true
), Cloneable {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

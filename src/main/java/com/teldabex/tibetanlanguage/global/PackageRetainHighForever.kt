package com.teldabex.tibetanlanguage.global

/**
 * Lifetime tier at 148 against 358. Its vipTypeStr reads 终身VIP, not 终身会员.
 */
object PackageRetainHighForever :VipPackage(
    vipType = 1382,
    sellPrice = 148f,
    originalPrice =358f,
    timeCharge =  0.01f,
    vipTypeStr = "终身VIP",
    pricePerDay = "￥148/终身",
    originalPriceStr = "358/终身",
    tips = "限时优惠",
    remark = "",
    showIndex = true
){
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

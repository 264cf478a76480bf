package com.teldabex.tibetanlanguage.global

/**
 * Monthly package. 48 spread over 30 days gives the ￥1.6/天 shown in pricePerDay.
 */
object PackageMonth : VipPackage(
    vipType = 1384,
    sellPrice = 48f,
    originalPrice = 68f,
    timeCharge = 48f,
    vipTypeStr = "月VIP",
    pricePerDay = "￥1.6/天",
    originalPriceStr = "68/月",
    tips = "限时优惠",
    remark = "",
    showIndex = true
) {

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

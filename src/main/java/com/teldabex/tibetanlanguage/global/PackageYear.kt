package com.teldabex.tibetanlanguage.global

/**
 * timeCharge 2.83 is 68 spread over 24 months (68 / 24 ≈ 2.83), matching the 2年 term.
 */
object PackageYear: VipPackage(
    vipType = 1383,
    sellPrice = 68f,
    originalPrice = 168f,
    timeCharge = 2.83f,
    vipTypeStr = "年VIP",
    pricePerDay = "￥68/2年",
    originalPriceStr = "168/2年",
    tips = "年会员专属优惠券",
    remark = "",
    showIndex = true
) {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

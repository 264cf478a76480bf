/*
 * Yearly VIP package under packageId 1383, sold at 68 against 168; priceOfMonth 2.83 equals 68 /
 * 24 rounded.
 */
package com.teldabex.tibetanlanguage.global

object PackageYear: VipPackage(
    packageId = 1383,
    currentAmount = 68f,
    originalAmount = 168f,
    priceOfMonth = 2.83f,
    title = "年VIP",
    desc = "￥68/2年",
    deprecatedDesc = "168/2年",
    discountInfo = "年会员专属优惠券",
    payPack = "",
    selectCoupon = true
) {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

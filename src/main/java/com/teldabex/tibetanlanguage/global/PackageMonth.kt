/*
 * Monthly VIP package under packageId 1384, sold at 48 against 68, with priceOfMonth equal to
 * currentAmount.
 */
package com.teldabex.tibetanlanguage.global

object PackageMonth : VipPackage(
    packageId = 1384,
    currentAmount = 48f,
    originalAmount = 68f,
    priceOfMonth = 48f,
    title = "月VIP",
    desc = "￥1.6/天",
    deprecatedDesc = "68/月",
    discountInfo = "限时优惠",
    payPack = "",
    selectCoupon = true
) {

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

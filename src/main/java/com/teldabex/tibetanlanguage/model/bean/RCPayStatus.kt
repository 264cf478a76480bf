/*
 * Three payment outcomes, each carrying a Chinese message.
 */
package com.teldabex.tibetanlanguage.model.bean

/** 支付结果状态。 */
enum class RCPayStatus(val message: String) {
    SUCCESS("支付成功"),
    FAIL("支付失败"),
    CANCEL("支付取消");
}

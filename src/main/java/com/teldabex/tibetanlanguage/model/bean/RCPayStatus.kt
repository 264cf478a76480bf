package com.teldabex.tibetanlanguage.model.bean

/** 支付结果状态。 */
enum class RCPayStatus {
    SUCCESS,
    FAIL,
    CANCEL;
}

/*
 * Gives each of the two payment methods its lower-case string, e.g. ALI is "alipay".
 */
package com.teldabex.tibetanlanguage.model.bean

/** 支付方式；value 是下单接口的支付方式参数。 */
enum class RCPayWay(var value: String) {
    WECHAT("wechat"),
    ALI("alipay");
}

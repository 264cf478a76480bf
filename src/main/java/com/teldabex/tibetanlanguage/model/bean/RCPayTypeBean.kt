package com.teldabex.tibetanlanguage.model.bean

/**
 * Answer of api/v4/payapporder: the order number and what the pay SDK needs, the Alipay order
 * string (paygateway) or the WeChat pay request (payappurl).
 */
class RCPayTypeBean(
    var orderno: String = "",
    var paygateway: String = "",
    var payappurl: WeChatPayParams = WeChatPayParams(),
) : RCApiData() {

    class WeChatPayParams(
        var appid: String = "",
        var partnerid: String = "",
        var prepayid: String = "",
        var noncestr: String = "",
        var timestamp: String = "",
        var `package`: String = "",
        var sign: String = "",
    )
}

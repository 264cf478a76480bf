package com.teldabex.tibetanlanguage.model.bean

/** What the Alipay SDK hands back: resultStatus "9000" paid, "6001" cancelled. */
class RCPayResult(map: Map<String, String>?) {
    val resultStatus: String? = map?.get("resultStatus")
    val result: String? = map?.get("result")
    val memo: String? = map?.get("memo")
}

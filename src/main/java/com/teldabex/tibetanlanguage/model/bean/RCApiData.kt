package com.teldabex.tibetanlanguage.model.bean

/**
 * What every server answer carries: its code and message. Codes 10000 and 11000 mean success.
 * requestUrl is filled in by the client, not by the server.
 */
open class RCApiData(
    var code: Int = 0,
    var message: String = "",
    var requestUrl: String = "",
) {
    val isSuccess: Boolean
        get() = code == 10000 || code == 11000
}

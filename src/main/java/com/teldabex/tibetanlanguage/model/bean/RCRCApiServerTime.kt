package com.teldabex.tibetanlanguage.model.bean

/** Answer of the server time call: UTC time in seconds. */
class RCRCApiServerTime(var utctime: Long = 0) : RCApiData()

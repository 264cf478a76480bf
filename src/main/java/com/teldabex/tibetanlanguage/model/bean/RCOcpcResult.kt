package com.teldabex.tibetanlanguage.model.bean

/** Answer of the ocpc source lookup: the channel the install is attributed to. */
class RCOcpcResult(var source: String? = null) : RCApiData()

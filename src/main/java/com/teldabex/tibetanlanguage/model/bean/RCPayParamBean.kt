package com.teldabex.tibetanlanguage.model.bean

/** Answer of api/v4/payorderparm: the pay pack that names the order to pay. */
class RCPayParamBean(var paypack: String = "") : RCApiData()

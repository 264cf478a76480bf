package com.teldabex.tibetanlanguage.model.bean

/** Answer of api/v4/getappid: the WeChat app id. */
class RCWeChatAppId(var appid: String = "") : RCApiData()

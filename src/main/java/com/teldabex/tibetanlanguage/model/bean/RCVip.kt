package com.teldabex.tibetanlanguage.model.bean

/** 用户的会员权益；auth_value 是到期时间（秒）。 */
data class RCVip(var auth_type: String = "", var auth_value: Long = 0)

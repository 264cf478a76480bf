package com.teldabex.tibetanlanguage.model.bean

/** Answer of the sign-in and profile calls: the user. */
class RCApiUser(var userinfo: RCUser = RCUser()) : RCApiData()

/*
 * Wraps an optional BasicUserInfo, null by default, as RCApiData.
 */
package com.teldabex.tibetanlanguage.model.bean

class RcBasicUserInfo(
    var basicinfo: BasicUserInfo? = null
) : RCApiData()

/*
 * Bundles credentials with an expiry time and app id as ApiData.
 */
package com.teldabex.tibetanlanguage.data

data class TencentToken(
    val credentials: Credentials = Credentials(),
    val expiredtime: Long = 0,
    val appid: Int = 1251441578
): ApiData()

/*
 * Carries a server UTC time value as an ApiData payload.
 */
package com.teldabex.tibetanlanguage.data

data class ApiServerTime(
    val utctime: Long
): ApiData()

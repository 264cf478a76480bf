/*
 * Groups a token with a temporary secret key and id.
 */
package com.teldabex.tibetanlanguage.data

data class Credentials(
    val token: String = "",
    val tmpsecretkey:String = "",
    val tmpsecretid: String = "",
)

/*
 * One order row: a drawable avatar id, a name and its content text.
 */
package com.teldabex.tibetanlanguage.model.bean

import androidx.annotation.DrawableRes

data class OrderBean(
    @DrawableRes
    val avatarRes: Int,
    val name: String,
    val content: String
)

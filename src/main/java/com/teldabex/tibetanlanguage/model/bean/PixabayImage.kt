/*
 * One image hit holding its web-format URL, which may be null.
 */
package com.teldabex.tibetanlanguage.model.bean

data class PixabayImage(val webformatURL: String?)

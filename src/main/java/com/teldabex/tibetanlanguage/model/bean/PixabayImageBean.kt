/*
 * Holds a list of PixabayImage hits, each with a nullable URL.
 */
package com.teldabex.tibetanlanguage.model.bean

data class PixabayImageBean(val hits: List<PixabayImage>)

/*
 * Two before-and-after pairs of drawable resource ids for a processing example.
 */
package com.teldabex.tibetanlanguage.model.bean

data class PictureProcessingExample(
    val originDrawableRes1: Int,
    val repairedDrawableRes1: Int,
    val originDrawableRes2: Int,
    val repairedDrawableRes2: Int,
)

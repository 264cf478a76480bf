/*
 * String constants for picture quality levels. The annotation itself is kept only in source.
 */
package com.teldabex.tibetanlanguage.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class PictureQuality {
    companion object {
        const val high = "High"
        const val middle = "middle"
        const val low = "low"
    }
}

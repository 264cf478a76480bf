/*
 * Applies one RCFilter to one bitmap through LocalHelper.applyFilter when the task is invoked.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.Bitmap
import com.teldabex.tibetanlanguage.model.bean.RCFilter

class FilterBitmapTask(
    private val filter: RCFilter,
    private val bitmap: Bitmap,
) {

    operator fun invoke() = LocalHelper.applyFilter(filter, bitmap)
}

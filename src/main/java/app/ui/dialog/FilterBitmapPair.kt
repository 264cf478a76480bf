package app.ui.dialog

import android.graphics.Bitmap
import com.teldabex.tibetanlanguage.model.bean.RCFilter

/** One row of the filter dialog: a filter and its thumbnail. */
data class FilterBitmapPair(val filter: RCFilter, val bitmap: Bitmap)

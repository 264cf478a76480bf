@file:JvmName("ViewClickExt")

package ext

import android.view.View
import app.ocr.util.setOnSingleClick

/** A debounced click that hands the clicked view to block. */
fun <T : View> T.setSingleClick(block: (T) -> Unit) = setOnSingleClick { block(this) }

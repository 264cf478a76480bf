/*
 * Pairs a changeable position index with a FileItemInsertExtra value.
 */
package app.ocr.pageselect

import com.teldabex.tibetanlanguage.ui.view.FileItemInsertExtra

data class TargetExtra(
    var index: Int,
    val extra: FileItemInsertExtra
)

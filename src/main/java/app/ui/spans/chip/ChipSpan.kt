package app.ui.spans.chip

import android.graphics.Paint

import app.ui.adapter.BaseItemAdapter
import app.base.list.decoration.BaseItemDecoration

/**
 * Adds corner radius and stroke width to the decoration's three constructor arguments.
 */
class ChipSpan(
    ListRowHelperButton: BaseItemAdapter<*>,
    cloverBackground: Int,
    torusPadding: Int,
    val cornerRadius: Int,
    val strokeWidth: Int,
) : BaseItemDecoration(ListRowHelperButton, cloverBackground, torusPadding) {

    val paint = Paint()

}

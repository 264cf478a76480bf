/*
 * Extends the grid spacing decoration with corner radius and stroke width values and its own Paint
 * instance.
 */
package app.ui.spans.chip

import android.graphics.Paint

import app.ui.adapter.BaseItemAdapter
import app.util.GridSpacingDecoration

class ChipSpan(
    ListRowHelperButton: BaseItemAdapter<*>,
    cloverBackground: Int,
    torusPadding: Int,
    val cornerRadius: Int,
    val strokeWidth: Int,
) : GridSpacingDecoration(ListRowHelperButton, cloverBackground, torusPadding) {

    val paint = Paint()

}

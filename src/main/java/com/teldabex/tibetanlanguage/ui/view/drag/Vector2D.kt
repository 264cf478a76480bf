/*
 * Extends PointF with in-place normalization; a zero vector yields NaN coordinates.
 */
package com.teldabex.tibetanlanguage.ui.view.drag

import android.graphics.PointF
import kotlin.math.sqrt

class Vector2D : PointF() {

    fun normalize() {
        val length = sqrt(y.toDouble() * y + x * x).toFloat()

        x /= length
        y /= length
    }

}

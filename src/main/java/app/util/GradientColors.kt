/*
 * Holds color pairs for gradients, each an array of start and end color. The blue, red and white
 * pairs repeat one color, so they draw as solid fills.
 */
package app.util

import android.graphics.Color

object GradientColors {
    // 渐变色定义（每组渐变色包含起始色和结束色）
    val blueGradient = intArrayOf(Color.parseColor("#3C90E8"), Color.parseColor("#3C90E8"))
    val redGradient = intArrayOf(Color.parseColor("#F00001"), Color.parseColor("#F00001"))
    val whiteGradient = intArrayOf(Color.WHITE, Color.WHITE)
    val blueToWhite = intArrayOf(Color.parseColor("#3C90E8"), Color.WHITE)
    val redToWhite = intArrayOf(Color.parseColor("#F00001"), Color.WHITE)
    val grayToWhite = intArrayOf(Color.parseColor("#9D9D9D"), Color.WHITE)
}

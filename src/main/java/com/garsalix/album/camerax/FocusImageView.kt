package com.garsalix.album.camerax

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.garsalix.album.R

/**
 * The focus frame over the camera preview: shown centred on the tapped point while focusing, then
 * with the success or failure image until the camera fragment's follow-up task hides it.
 */
class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    val focusingImageRes = R.drawable.ocr_focus_ing
    val successImageRes = R.drawable.ocr_focus_success
    val failImageRes = R.drawable.ocr_focus_fail
    val focusHandler = Handler(Looper.getMainLooper())

    init {
        visibility = View.GONE
    }

    fun startFocus(point: Point) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = point.x - width / 2
        params.topMargin = point.y - height / 2
        layoutParams = params
        focusHandler.removeCallbacksAndMessages(null)
        setImageResource(focusingImageRes)
        visibility = View.VISIBLE
    }
}

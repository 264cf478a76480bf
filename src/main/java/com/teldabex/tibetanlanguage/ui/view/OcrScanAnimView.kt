/*
 * Shows a scan image that moves down over the view in an endless loop. The layout listener is
 * attached at construction; startAnim reads scanDistance, which must be set before it runs.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil.inflate

import app.ui.module.binding.ViewOcrScanBinding
import app.ocr.pageselect.OcrScanLayoutListener
import app.ocr.util.setVisible

import com.teldabex.tibetanlanguage.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OcrScanAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var mDataBinding : ViewOcrScanBinding
    var scanDistance: Int = 0
    var scanAnimator: ObjectAnimator? = null

    companion object {
        const val INITIAL_OFFSET = 0
    }

    init {
        mDataBinding = inflate(LayoutInflater.from(context), R.layout.view_ocr_scan, this, true)
        viewTreeObserver.addOnGlobalLayoutListener(OcrScanLayoutListener(this))
    }

    fun startAnim() {
        MainScope().launch {
            // Waits 50 ms on the main thread before showing the image and reading its measured
            // height.
            delay(50)
            mDataBinding.ivImage.setVisible(true)

            // The image stops with its bottom at scanDistance: for scanDistance 800 and a 100 px
            // tall image it moves from 0 to 700, restarting every 1500 ms.
            val distance = scanDistance - mDataBinding.ivImage.measuredHeight
            scanAnimator = ObjectAnimator.ofFloat(mDataBinding.ivImage, "translationY", INITIAL_OFFSET.toFloat(), distance.toFloat())
            scanAnimator?.apply {
                repeatCount = ObjectAnimator.INFINITE
                duration = 1500 // 动画时长（毫秒）
                start()
            }
        }
    }

}

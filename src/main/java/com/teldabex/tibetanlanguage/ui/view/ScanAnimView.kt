package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ocr.pageselect.ScanAnimLayoutListener
import app.ui.binding.ViewScanAnimBinding
import com.teldabex.tibetanlanguage.R

/**
 * The scan line drawn over a page while its text is recognised: an arrow runs down the view and one
 * back up (ScanAnimListener, ScanUpAnimListener). scanHeight is the view's height, kept by
 * ScanAnimLayoutListener after each layout.
 */
class ScanAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewScanAnimBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_scan_anim, this, true)

    @JvmField
    var scanHeight = 0

    init {
        viewTreeObserver.addOnGlobalLayoutListener(ScanAnimLayoutListener(this))
    }
}

package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.smtt.sdk.TbsReaderView

/**
 * Holds the TBS document reader of the office preview: the screen puts a new reader in it for
 * each file; reset() closes and removes the previous one.
 */
class SuperFileView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TbsReaderView.ReaderCallback {

    lateinit var mTbsReaderView: TbsReaderView

    fun reset() {
        if (::mTbsReaderView.isInitialized) mTbsReaderView.onStop()
        removeAllViews()
    }

    fun show() {
        visibility = VISIBLE
    }

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {
    }
}

/*
 * Lets the user give up on or go on with error correction: one view logs an abandon click and
 * closes the dialog, while the other closes it and then calls onCorrectionClick if the host has
 * set it.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.dialog.popup.BaseBindingFragment
import app.ocr.util.setOnSingleClick
import app.ui.binding.LabelValueBinding
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R

class ErrorCorrectionFreeDialog : BaseBindingFragment<LabelValueBinding>(R.layout.dialog_error_correction_free) {

    /** 点击纠错回调 */
    var onCorrectionClick: (() -> Unit)? = null

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.titleView.setOnSingleClick {
            SensorsEventTracker.trackClickDefaults(
                "识别结果页",
                clickName = "放弃",
                clickModule = "纠错"
            )

            dismissDialog()
        }

        // Dismiss comes before the callback, so the callback can open follow-up UI while this
        // dialog is closing.
        dataBinding.infoView.setOnSingleClick {
            dismissDialog()

            onCorrectionClick?.invoke()
        }
    }

    override fun isFullScreen() = false
}

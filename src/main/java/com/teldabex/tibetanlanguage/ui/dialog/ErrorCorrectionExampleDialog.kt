/*
 * Shows a dialog that is not full screen, with an example image on the right; tapping the left
 * image records a close event for the error-correction module and dismisses the dialog.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.view.View
import app.util.ImageLoader
import app.dialog.popup.BaseBindingFragment
import app.ocr.util.setOnSingleClick
import app.ui.binding.ImagePairBinding
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R

/**
 * 纠错示例弹窗
 */
class ErrorCorrectionExampleDialog : BaseBindingFragment<ImagePairBinding>(R.layout.dialog_error_correction_example) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImageLoader.with(view).load(R.mipmap.img_content_example).into(dataBinding.rightImage)

        // The left image acts as the close control, and the event is tracked before the dialog is
        // dismissed.
        dataBinding.leftImage.setOnSingleClick {
            SensorsEventTracker.trackClickDefaults(
                "识别结果页",
                clickName = "关闭",
                clickModule = "纠错"
            )

            dismissDialog()
        }
    }

    override fun isFullScreen() = false
}

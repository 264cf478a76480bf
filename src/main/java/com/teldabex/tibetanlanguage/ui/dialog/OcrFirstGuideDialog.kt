/*
 * Full-screen guide popup that sizes and places its image from the screen width and a 16dp margin.
 * It closes when the confirm text is clicked and writes false to AppPreferences.ocrFirstGuideShown
 * on each dismissal.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.dialog.popup.BindingPopup
import app.toast.DimenConverter
import app.ocr.util.setOnSingleClick
import app.ui.binding.ButtonImageBinding
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R

class OcrFirstGuideDialog(context: Context):
    BindingPopup<ButtonImageBinding>(
        LayoutInflater.from(context).inflate(R.layout.dialog_ocr_first_guide, null),
        true) {

    init {

        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT

        val btnMarginBorder = context.resources.getDimensionPixelOffset(R.dimen.dp_16)
        // This is the width of one of two columns with three margins around them: a 1080 px screen
        // with a 48 px margin gives (1080 - 144) / 2 = 468.
        val middleSpace = ((DimenConverter.screenWidth - btnMarginBorder*3) / 2)
        (binding.appCompatImageView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // The image is 10 px wider than the column and 10 px taller than that, so 478 by 488
            // in the example. It is shifted 5 px left and up from the margins.
            width = middleSpace+10
            height = width+10
            leftMargin = btnMarginBorder-5
            topMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_10)+
                        btnMarginBorder-5
        }
        // Reassigning the same params requests a new layout, so the changed values take effect.
        binding.appCompatImageView.layoutParams= binding.appCompatImageView.layoutParams

        binding.confirmText.setOnSingleClick {
            dismiss()
        }
    }


    override fun onDismiss() {
        AppPreferences.ocrFirstGuideShown = false
    }
}

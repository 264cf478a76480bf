/*
 * A small popup offering camera timer choices: each button passes a delay in seconds (0, 3 or 6)
 * to the caller's callback, then closes the popup.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog.popup.BindingPopup
import app.ocr.util.setOnSingleClick
import app.ui.binding.PopCamaraDelayBinding
import com.teldabex.tibetanlanguage.R

class CamaraDelayPop(
    context: Context, delayBlock: (Int) -> Unit
) : BindingPopup<PopCamaraDelayBinding>(LayoutInflater.from(context).inflate(R.layout.pop_camara_delay, null), true) {
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.btnDelayClose.setOnSingleClick {
            // The close button reports 0, meaning no delay; the callback runs before dismiss(), so
            // it sees the choice while the popup is still showing.
            delayBlock.invoke(0)
            dismiss()
        }
        binding.btnDelay3.setOnSingleClick {
            delayBlock.invoke(3)
            dismiss()
        }
        binding.btnDelay6.setOnSingleClick {
            delayBlock.invoke(6)
            dismiss()
        }
    }
}

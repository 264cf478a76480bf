/*
 * A popup for choosing the camera light mode: each of its four buttons passes one CameraLightMode
 * to the callback and then dismisses the popup, so one tap gives one callback.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog.popup.BindingPopup
import app.ocr.util.setOnSingleClick
import app.ui.binding.PopCamaraLightBinding
import com.teldabex.tibetanlanguage.R
import com.garsalix.album.camerax.CameraLightMode

class CamaraLightPop(
    context: Context,
    block: (CameraLightMode) -> Unit
) : BindingPopup<PopCamaraLightBinding>(LayoutInflater.from(context).inflate(R.layout.pop_camara_light, null), true) {
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup applies no mode itself; acting on the chosen mode is left to the caller's
        // block, which always runs before dismiss().
        binding.btnLightAlways.setOnSingleClick {
            block(CameraLightMode.ALWAYS)
            dismiss()
        }
        binding.btnLightAuto.setOnSingleClick {
            block(CameraLightMode.AUTO)
            dismiss()
        }
        binding.btnLightClose.setOnSingleClick {
            block(CameraLightMode.CLOSE)
            dismiss()
        }
        binding.btnLightOpen.setOnSingleClick {
            block(CameraLightMode.OPEN)
            dismiss()
        }
    }
}

/*
 * Serves as a function of CropMode that updates the crop card's label text and icon to match the
 * selected mode.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.CropCardBinding
import app.ui.callback3.CropImagePage
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.CropMode

internal class CropModeListener(private val page: CropImagePage) : Function1<CropMode, Unit> {

    override fun invoke(mode: CropMode) {
        // The cast throws ClassCastException if the page's binding is not a CropCardBinding.
        val viewBinding = page.binding as CropCardBinding
        // SMART shows the square text and icon, while FULL shows the rectangle ones.
        when (mode) {
            CropMode.SMART -> {
                viewBinding.cropLabel.setText(R.string.square)
                viewBinding.iconImage.setImageResource(R.drawable.square)
            }

            CropMode.FULL -> {
                viewBinding.cropLabel.setText(R.string.rectangle)
                viewBinding.iconImage.setImageResource(R.drawable.rect)
            }
        }
    }
}

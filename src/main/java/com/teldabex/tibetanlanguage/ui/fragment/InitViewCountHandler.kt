/*
 * Switches the card's avatar image and count text between two fixed resource pairs based on a
 * boolean flag.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.CardLayoutBinding
import com.teldabex.tibetanlanguage.R

class InitViewCountHandler(
    private val cardBinding: CardLayoutBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isShow: Boolean) {
        // True gives the waterfall image with the more-shape-styles text, and false gives the
        // common avatar with the not-purchased text.
        if (isShow) {
            cardBinding.avatarImage.setImageResource(R.drawable.waterfall)
            cardBinding.countText.setText(R.string.more_shape_styles)
        } else {
            cardBinding.avatarImage.setImageResource(R.drawable.common_avatar)
            cardBinding.countText.setText(R.string.not_purchased)
        }
    }
}

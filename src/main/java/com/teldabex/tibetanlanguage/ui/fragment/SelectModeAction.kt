/*
 * Switches the card layout between selection mode and normal mode, with each branch setting the
 * same controls to opposite visibility, setting the title and its icon and the rootLayout alpha,
 * then passing the mode to imageVm.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.view.setCompoundDrawableRes
import app.ocr.util.setViewVisible
import app.ui.binding.CardLayoutBinding
import com.teldabex.tibetanlanguage.R

/**
 * Action callback receiving a boolean for the manage (selection) mode toggle.
 * Reconfigures UI when entering/leaving selection mode.
 */
class SelectModeAction(private val binding: CardLayoutBinding, private val outer: MultipleImageOcrFragment) : Function1<Boolean, Any> {
    override fun invoke(selectMode: Boolean): Any {
        if (selectMode) {
            // On entry the title shows the select_office string formatted with a count of "0".
            val format = String.format(outer.getString(R.string.select_office), "0")
            binding.tvMiddle.text = format
            binding.btnBack.setViewVisible(false)
            binding.btnCancel.setViewVisible(true)
            binding.btnCheck.setViewVisible(true)
            binding.btnManager.setViewVisible(false)
            binding.clBtnRemove.setViewVisible(true)
            binding.clBtnAdd.setViewVisible(false)
            // rootLayout fades to 0.3 here and returns to 1 on exit.
            binding.rootLayout.alpha = 0.3F
            binding.tvMiddle.setCompoundDrawableRes(-1)
        } else {
            // Exit restores the record name as the title; recordBean must be non-null or this
            // throws.
            binding.tvMiddle.text = outer.recordBean!!.recordName
            binding.btnBack.setViewVisible(true)
            binding.btnCancel.setViewVisible(false)
            binding.btnCheck.setViewVisible(false)
            binding.btnManager.setViewVisible(true)
            binding.clBtnRemove.setViewVisible(false)
            binding.clBtnAdd.setViewVisible(true)
            binding.rootLayout.alpha = 1F
            binding.tvMiddle.setCompoundDrawableRes(R.mipmap.black_edit_title)
        }
        outer.imageVm.selectMode = selectMode
        // Adding is enabled exactly when select mode is off.
        outer.imageVm.updateAddEnabled(!selectMode)
        return Unit
    }
}

/*
 * Drop-down popup offering four area units as buttons, with metres highlighted at start. A tap
 * highlights that button, dismisses the popup and hands block the AreaUnit at the same index, so
 * the button list and the enum's order must line up. onVisibilityChanged reports true after this
 * showAsDropDown overload and false on dismiss.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.popup.BindingPopup
import app.ocr.util.setViewVisible
import app.main.core.databinding.PopSelectUnitBinding
import app.ocr.util.setOnSingleClick
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.AreaUnit

class SelectUnitPop(
    context: Context,
    useSquareMeter: Boolean,
    block: (AreaUnit) -> Unit
) : BindingPopup<PopSelectUnitBinding>(
    LayoutInflater.from(context).inflate(
        R.layout.pop_select_unit,null), true
) {
    private val mBtnList by lazy {
        mDataBinding.run {
            arrayListOf(btnMm, btnCm, btnM, btnKm)
        }
    }

    var onVisibilityChanged: ((Boolean)->Unit)? = null

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Without square metres only cm and m stay visible; hidden buttons keep their list
        // indices, so the index-to-unit mapping stays aligned.
        if (!useSquareMeter) {
            mDataBinding.btnMm.setViewVisible(false)
            mDataBinding.btnKm.setViewVisible(false)
        }
        mBtnList.forEachIndexed { index, textView ->
            textView.setOnSingleClick {
                updateSelection(textView)
                dismiss()
                block(mAreaUnitList[index])
            }
        }
        updateSelection(mDataBinding.btnM)
    }

    private fun updateSelection(view: View) {
        mBtnList.forEach { it.isSelected = view == it }
    }

    override fun onDismiss() {
        onVisibilityChanged?.invoke(false)
    }

    /**
     * Changes only the highlight; block is not called, and ordinals above 3 leave the selection
     * unchanged.
     */
    fun selectUnit(unit: AreaUnit) {
        // Unit ordinals follow the button order: mm, cm, m, km
        when (unit.ordinal) {
            0 -> updateSelection(mDataBinding.btnMm)
            1 -> updateSelection(mDataBinding.btnCm)
            2 -> updateSelection(mDataBinding.btnM)
            3 -> updateSelection(mDataBinding.btnKm)
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        onVisibilityChanged?.invoke(true)
    }

    /**
     * Declared after init, so its lazy delegate exists only once init finishes; it is read only
     * inside click callbacks, which run after construction.
     */
    private val mAreaUnitList by lazy { AreaUnit.values() }
}

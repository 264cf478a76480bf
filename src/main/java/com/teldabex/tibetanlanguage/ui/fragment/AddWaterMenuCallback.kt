/*
 * Sets the PdfAddWater menu entry's selected state to the passed flag and redraws only that item;
 * does nothing if the entry is absent.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class AddWaterMenuCallback(private val fragment: RCPdfImagePreViewFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(haveWaterMark: Boolean) {
        val waterIndex = fragment.mMenuList.indexOf(PdfMenu.PdfAddWater)
        if (waterIndex != -1) {
            fragment.mMenuList[waterIndex].isSelect = haveWaterMark
            fragment.mBottomMenuVm.notifyItemChanged(waterIndex)
        }

    }
}

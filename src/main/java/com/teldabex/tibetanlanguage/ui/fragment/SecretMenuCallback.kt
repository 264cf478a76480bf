/*
 * Sets the PdfSecret entry's selected state to havePwd; the index comes from mMenuList but the
 * item is read from mBottomMenuVm, so both must share order.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class SecretMenuCallback(private val fragment: RCPdfImagePreViewFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(havePwd: Boolean) {
        fragment.mMenuList.indexOf(PdfMenu.PdfSecret)
            .let { waterIndex ->
                if (waterIndex != -1) {
                    (fragment.mBottomMenuVm.getItem(waterIndex) as? PdfMenu)?.isSelect = havePwd
                    fragment.mBottomMenuVm.notifyItemChanged(waterIndex)
                }
            }
    }
}

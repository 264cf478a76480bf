/*
 * Routes a tap on a PDF preview bottom-menu item to the matching action on the owning fragment. It
 * is a three-argument callback that receives the menu entry and two indices it never reads. For
 * the watermark and password entries, the entry's isSelect flag chooses between the remove dialog
 * and the add dialog. Each other listed entry calls a single fragment method or opens a screen,
 * and unlisted entries do nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.common.util.util.CommonUtils
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.ui.dialog.InputPasswordDialog
import com.teldabex.tibetanlanguage.router.Router

class RCPdfImagePreViewFragmentInitView5(private val fragment: RCPdfImagePreViewFragment) :
    Function3<PdfMenu, Int, Int, Unit> {
    override fun invoke(pdfMenu: PdfMenu, index: Int, lastIndex: Int) {
        when (pdfMenu) {
            PdfMenu.PdfAddWater -> {
                // When the entry is selected, the tap opens the clear-watermark dialog instead of
                // the add-watermark dialog and logs a click event.
                if (pdfMenu.isSelect) {
                    fragment.mClearWaterMarkDialog
                        .show(fragment.betterActivity.supportFragmentManager, "clear_water_mark")
                    SensorsEventTracker.instance.trackClick("PDF预览", buttonName = "去水印")
                } else {
                    fragment.showWaterMarkDialog()
                }
            }
            PdfMenu.PdfFixSize -> {
                fragment.adjustSize()
            }
            PdfMenu.PdfFixDirection -> {
                fragment.adjustDirection()
            }
            PdfMenu.PdfSign->{
                SensorsEventTracker.instance.trackClick("PDF预览", buttonName = "签名")
                // Opens the sign screen with the record and the fragment's id list, using request
                // code 200 so the result returns to the activity.
                CommonUtils.buildRouteWithList(fragment.record, Router.build("/app/setSign"), "record", "idList", fragment.listIds)
                    .withBoolean("toPdfPreview", false)
                    .navigation(fragment.betterActivity, 200)
            }
            PdfMenu.PdfCompress -> {
                fragment.showCompressDialog()
            }
            PdfMenu.PdfSecret -> {
                if (pdfMenu.isSelect) {
                    val pdfconfig = fragment.record.pdfConfig
                    // The dialog is prefilled with the current password, and confirming it runs
                    // ClearPdfPasswordCallback against the fragment.
                    InputPasswordDialog(pdfconfig.password).also {
                        it.onConfirm = ClearPdfPasswordCallback(fragment)
                    }.show(fragment.childFragmentManager, "input_password")
                    SensorsEventTracker.instance.trackClick("PDF预览", buttonName = "清除密码", moduleName = "PDF设置")
                } else {
                    fragment.pdfSecret()
                }
            }
            else -> {}
        }
    }
}

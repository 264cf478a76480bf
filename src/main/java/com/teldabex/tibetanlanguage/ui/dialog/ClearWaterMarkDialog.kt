/*
 * A bottom sheet, with isCancelable returning false, that offers removing or editing a watermark;
 * it binds itself as the layout's view model, so the layout's actions reach cancel, clear and
 * edit. These forward to the optional WaterMarkListener and close the sheet, and removal first
 * goes through a confirmation dialog.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import app.dialog.popup.BaseBottomDialog
import app.ui.binding.ClearWatermarkBinding
import app.util.SensorsEventTracker
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.ItemActionListener
import com.teldabex.tibetanlanguage.R

class ClearWaterMarkDialog : BaseBottomDialog<ClearWatermarkBinding>(R.layout.layout_clear_watermark),
    ItemActionListener {

    var listener:WaterMarkListener?=null
    override fun isCancelable() = false

    override fun initView() {
        dataBinding.setViewModel(this)
    }

    override fun cancel() {
        dismissDialog()
    }

    override fun clear() {
        // Ask for confirmation before the watermark is removed
        ConfirmDialog2(activity ?: return,
            R.string.dialog_watermark_title,
            R.string.dialog_watermark_remove,
            R.string.cancel).apply {
            onConfirm = {
                dismiss()
            }
            // Only this callback records the removal, tells the listener and closes the sheet;
            // onConfirm closes just the confirmation.
            onCancel = {
                dismiss()
                SensorsEventTracker.instance.trackClickDefaults("证件结果页", content = "删除水印")
                listener?.clear()
                dismissDialog()
            }
        }.show()
    }

    override fun edit() {
        SensorsEventTracker.instance.trackClickDefaults("证件结果页", content = "修改水印")
        listener?.edit()
        dismissDialog()
    }

    interface WaterMarkListener{
        fun clear()
        fun edit()
    }
}

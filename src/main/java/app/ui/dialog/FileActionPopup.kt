/*
 * Popup menu of quick actions on one OCR record: move, copy, delete, rename, share and cancel. The
 * layout binding sends every tap to onViewClick, which first dismisses the popup and logs an
 * analytics event. It then either opens the copy-and-move route with the record or hands the
 * record and position to the OcrRecordActionListener. The caller must set fileTranslateRecord
 * before a tap; while it is null, every button except cancel only dismisses.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.FileActionBinding
import app.ui.callback3.OcrRecordActionListener
import app.util.SensorsEventTracker
import app.dialog.popup.BaseBindingDialog
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import com.teldabex.tibetanlanguage.R

class FileActionPopup(
    private var context: Context,
    var homeClick: OcrRecordActionListener,
    bean: RCOcrRecordBean? = null,
    var position: Int = 0
) : BaseBindingDialog<FileActionBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_file_record_menu, null), true), View.OnClickListener {

    // Set by the caller after construction; starts out empty
    var fileTranslateRecord: RCOcrRecordBean? = null

    init {
        // Registers this popup as the layout's click handler, so a tap on any bound button reaches
        // onClick.
        binding.setClick(this)
    }

    override fun onClick(view: View) = onViewClick(view)

    fun onViewClick(view: View) {
        // Dismissing before any view check closes the popup for every tapped view, including views
        // that no branch matches.
        dismiss()
        if (view == binding.move) {
            fileTranslateRecord?.let {
                SensorsEventTracker.trackClickDefaults(
                    page = "文档页",
                    element_name = "移动",
                    entrance = "文件快捷操作"
                )
                // Move and copy open the same route. The record goes in a one-element list under
                // recordList, and isMove selects the operation.
                with(Router.build("/app/copyAndMove")) {
                    withParcelableArrayList("recordList", arrayListOf(it))
                    withBoolean("isMove", true)
                }.navigation(context)
            }
            // Each branch returns once it has handled its view, so no later comparison runs.
            return
        }

        if (view == binding.copy) {
            fileTranslateRecord?.let {
                SensorsEventTracker.trackClickDefaults(
                    page = "文档页",
                    element_name = "复制",
                    entrance = "文件快捷操作"
                )
                with(Router.build("/app/copyAndMove")) {
                    withParcelableArrayList("recordList", arrayListOf(it))
                    withBoolean("isMove", false)
                }.navigation(context)
            }
            return
        }

        if (view == binding.delete) {
            fileTranslateRecord?.let {
                SensorsEventTracker.trackClickDefaults(
                    page = "文档页",
                    element_name = "删除",
                    entrance = "文件快捷操作"
                )
                // Delete hands the record and its list position to the listener's onItemClick.
                homeClick.onItemClick(it, position)
            }
            return
        }

        if (view == binding.rename) {
            fileTranslateRecord?.let {
                SensorsEventTracker.trackClickDefaults(
                    page = "文档页",
                    element_name = "重命名",
                    entrance = "文件快捷操作"
                )
                // Rename is forwarded through the listener's onShareClick with the record and
                // position.
                homeClick.onShareClick(it, position)
            }
            return
        }

        if (view == binding.share) {
            fileTranslateRecord?.let {
                SensorsEventTracker.trackClickDefaults(
                    page = "文档页",
                    element_name = "分享",
                    entrance = "文件快捷操作"
                )
                // Share is forwarded through the listener's onItemLongClick with the record and
                // position.
                homeClick.onItemLongClick(it, position)
            }
            return
        }

        if (view == binding.cancel) {
            // Cancel logs its event even when no record is set; apart from the dismissal above,
            // logging is its only effect.
            SensorsEventTracker.trackClickDefaults(
                page = "文档页",
                element_name = "取消",
                entrance = "文件快捷操作"
            )
        }
    }
}

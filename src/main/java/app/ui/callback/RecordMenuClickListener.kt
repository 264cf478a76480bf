/*
 * Handles taps in a record's action menu on the picture-translation history page. The tapped
 * entry's Worker type picks the action: share the translated file through a chooser, delete the
 * record through the page's data model, or rename it through a dialog. The record and its history
 * row index arrive per call; the menu dialog and history activity come from the constructor.
 */
package app.ui.callback

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import common.dialog.callback.DeleteCallback
import app.util.OnRecordClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.teldabex.tibetanlanguage.utils.RecordMenuDialog
import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog
import com.teldabex.tibetanlanguage.utils.Worker
import com.hd.trans.ui.activity.PictureTransHistoryActivity
import com.hd.trans.utils.ToastUtils
import java.io.File

class RecordMenuClickListener(
    private val dialog: RecordMenuDialog,
    private val historyCallback: PictureTransHistoryActivity
) : OnRecordClickListener {
    override fun onRecordClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        fileTranslateRecord: FileTranslateRecord?,
        from: Int
    ) {
        // 菜单项：0 分享，1 删除，2 重命名
        when ((baseQuickAdapter.data[position] as Worker).type.ordinal) {
            0 -> {
                val context: Context? = dialog.activity
                // Set only when the translated path is non-empty and the file exists; otherwise a
                // toast is shown and nothing is shared.
                var isRun = false
                try {
                    if (!TextUtils.isEmpty(fileTranslateRecord?.translateFilePath)) {
                        val file = File(fileTranslateRecord?.translateFilePath!!)
                        if (file.exists()) {
                            isRun = true
                        } else {
                            ToastUtils.showNormal("文件不存在")
                        }
                    } else {
                        ToastUtils.showNormal("文件不存在")
                    }

                    if (isRun) {
                        // Installs a VM policy built with no checks, replacing any policy set
                        // earlier in the process.
                        val builder = StrictMode.VmPolicy.Builder()
                        StrictMode.setVmPolicy(builder.build())
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        //由文件得到uri，高版本系统需要使用FileProvider
                        val shareIntentUri: Uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            FileProvider.getUriForFile(
                                context!!,
                                context.packageName + ".FileProvider",
                                File(fileTranslateRecord!!.translateFilePath)
                            )
                        } else {
                            Uri.fromFile(File(fileTranslateRecord!!.translateFilePath))
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, shareIntentUri)
                        //获取文件file的MIME类型
                        val fileLastName = File(fileTranslateRecord!!.translateFilePath).absolutePath
                        // For note.txt the extension is txt and the MIME type text/plain; with no
                        // dot the extension is empty, the lookup returns null and the intent has
                        // no type.
                        val pos = fileLastName?.lastIndexOf(".") ?: -1
                        val fileType = if (fileLastName != null && pos >= 0) fileLastName.substring(pos + 1) else ""
                        val mime = MimeTypeMap.getSingleton()
                        val type = mime.getMimeTypeFromExtension(fileType.replace(".", ""))
                        //设置intent的类型
                        intent.type = type
                        //目标应用程序选择的对话框的标题
                        context!!.startActivity(Intent.createChooser(intent, "分享到"))
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
            1 -> {
                // The adapter row is removed only inside onDelete, when the data model reports the
                // deletion; the menu closes at once.
                historyCallback.getDataModel().deleteFileTranslateRecord(fileTranslateRecord,object : DeleteCallback {
                    override fun onDelete() {
                        historyCallback.adapter.remove(from)
                    }
                })
                dialog.dismiss()
            }
            2 -> {
                // This local dialog shadows the menu dialog field, and this branch does not
                // dismiss the menu.
                val dialog = RenameNewDialog(fileTranslateRecord?.fileName)
                // Confirming renames the record object in place, writes it to the database, then
                // redraws only row from.
                dialog.onConfirmCallback = {newName: String ->
                    fileTranslateRecord?.fileName = newName
                    DataBaseMgr.getInstance().updateFileTranslateRecord(fileTranslateRecord)
                    historyCallback.adapter.notifyItemChanged(from)
                }
                dialog.show(
                    historyCallback.supportFragmentManager,
                    "Rename"
                )
            }
        }
    }
}

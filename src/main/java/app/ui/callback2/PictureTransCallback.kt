/*
 * Turns file-translation callbacks into updates on PictureTransResultActivity. startTranslate
 * shows loading. When a download completes and all its non-null files exist, the result is saved
 * into the activity's FileTranslateRecord, which is inserted the first time and updated
 * afterwards; UI runnables are then posted to the activity's handler. Failures dismiss loading and
 * post an error runnable, and the other callbacks do nothing.
 */
package app.ui.callback2

import android.util.Log
import app.common.util.util.CommonUtils
import app.ocr.util.formatTime
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.share.DownloadArg

class PictureTransCallback(val activity: PictureTransResultActivity) : FileTranslateCallback {

    override fun onDownloadComplete(downloadArg: DownloadArg?) {
        if (downloadArg == null) {
            return
        }

        // 防止重复点击
        if (XClickUtil.isFastDoubleClick(activity.binding.root, XClickUtil.INTERVAL_MILLIS.toLong())) {
            return
        }

        // 校验文件是否存在（空路径不参与校验）
        val fileExists = downloadArg.targetFileAbsPaths.all { path ->
            path == null || CommonUtils.fileExists(path)
        }

        // On this path loading stays shown, and only the server-busy toast is posted.
        if (!fileExists) {
            activity.handler.post(ServerBusyToastRunnable(activity))
            return
        }

        activity.dismissLoading()

        // 保存或更新记录
        if (activity.translateRecord == null) {
            // The first completion creates the record with equal createTime and updateTime and a
            // name stamped yyyyMMddHHmmss, then inserts it.
            activity.translateRecord = FileTranslateRecord().apply {
                createTime = System.currentTimeMillis()
                updateTime = createTime
                fileName = "拍照翻译_${formatTime(createTime, "yyyyMMddHHmmss")}"
                textLanguageFrom = activity.viewModel.languageFrom?.value
                textLanguageTo = activity.viewModel.languageTo?.value
                fileLanguageFrom = activity.viewModel.languageFrom?.value
                fileLanguageTo = activity.viewModel.languageTo?.value
                originalFilePath = activity.filePath
                // Slots 0 to 4 of targetFileAbsPaths fill the five path fields, so the list must
                // hold at least five entries.
                translateFilePath = downloadArg.targetFileAbsPaths[0]
                originalText = downloadArg.targetFileAbsPaths[1]
                translateText = downloadArg.targetFileAbsPaths[2]
                inpaintedFilePath = downloadArg.targetFileAbsPaths[3]
                metaFilePath = downloadArg.targetFileAbsPaths[4]
            }
            DataBaseMgr.getInstance().addFileTranslateRecord(activity.translateRecord)
        } else {
            // An update keeps createTime and fileName; only updateTime, the languages and the
            // paths change.
            activity.translateRecord!!.apply {
                updateTime = System.currentTimeMillis()
                textLanguageFrom = activity.viewModel.languageFrom?.value
                textLanguageTo = activity.viewModel.languageTo?.value
                fileLanguageFrom = activity.viewModel.languageFrom?.value
                fileLanguageTo = activity.viewModel.languageTo?.value
                originalFilePath = activity.filePath
                translateFilePath = downloadArg.targetFileAbsPaths[0]
                originalText = downloadArg.targetFileAbsPaths[1]
                translateText = downloadArg.targetFileAbsPaths[2]
                inpaintedFilePath = downloadArg.targetFileAbsPaths[3]
                metaFilePath = downloadArg.targetFileAbsPaths[4]
            }
            DataBaseMgr.getInstance().updateFileTranslateRecord(activity.translateRecord!!)
        }

        // Slot 0 also becomes translatedFilePath, the same value stored in the record.
        activity.translatedFilePath = downloadArg.targetFileAbsPaths[0]
        Log.i("transFilePath", activity.translatedFilePath.toString())

        // The posted runnables run in this order: reset, then the optional tips hide, then the
        // result toast.
        activity.handler.post(PictureResetRunnable(activity))

        if (activity.tipsVisible) {
            // The flag is cleared first, so the hide runnable is queued only once for each shown
            // tip.
            activity.tipsVisible = false
            activity.handler.post(TipsVisibilityRunnable(activity))
        }

        activity.handler.post(ResultToastRunnable(activity))
    }

    /**
     * Failures dismiss loading directly and then post their own runnable: an error runnable here,
     * and an error dialog on a download error.
     */
    override fun onTranslateFailed(code: Int, msg: String?) {
        activity.dismissLoading()
        activity.handler.post(PictureTransErrorRunnable(activity))
    }

    override fun onDownloadProgress(downloadArg: DownloadArg?, progress: Int) {}

    override fun onDownloadError(downloadArg: DownloadArg?) {
        activity.dismissLoading()
        activity.handler.post(ErrorDialogRunnable(activity))
    }

    override fun onDownloadStart(downloadArg: DownloadArg?) {}

    override fun onTaskStatus(
        status: String?,
        estimatedTime: Long,
        pendingCount: Int,
        progress: Int
    ) {}

    override fun startTranslate() {
        activity.showLoading("翻译中...")
    }

    override fun onTaskId(taskId: String?) {}

    override fun onTranslateCompleted(
        originalContent: String?,
        transContent: String?,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {}
}

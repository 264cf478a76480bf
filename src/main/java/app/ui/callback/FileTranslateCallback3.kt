/*
 * Drives the result screen through a photo translation: a loading dialog at start, then the record
 * and translated image once the download finishes, or the failure tips when translation or
 * download fails. Task id, status, progress and translation-complete events are ignored, so only
 * onDownloadComplete ends a successful run.
 */
package app.ui.callback

import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.share.DownloadArg
import com.hd.trans.ui.activity.PictureTransResultActivity

/** The photo translation's progress on the result screen: loading, then the record and the translated image. */
class FileTranslateCallback3(private val activity: PictureTransResultActivity) : FileTranslateCallback {
    override fun startTranslate() {
        activity.showLoadingDialog("翻译中...")
    }

    override fun onTaskId(taskId: String?) {
    }

    override fun onTaskStatus(status: String?, estimatedTime: Long, pendingCount: Int, progress: Int) {
    }

    override fun onTranslateCompleted(originalContent: String?, transContent: String?, fromLangCode: String?, toLangCode: String?, status: Boolean) {
    }

    override fun onTranslateFailed(code: Int, msg: String?) {
        activity.hideLoading()
        activity.showFailureTips()
    }

    override fun onDownloadStart(downloadArg: DownloadArg?) {
    }

    override fun onDownloadProgress(downloadArg: DownloadArg?, progress: Int) {
    }

    /**
     * The loading dialog closes even when the argument is null, in which case nothing else
     * happens. The translated path is the first entry of targetFileAbsPaths, so an empty list
     * throws at that step, after makeRecord has already run.
     */
    override fun onDownloadComplete(downloadArg: DownloadArg?) {
        activity.hideLoading()
        if (downloadArg == null) return
        activity.makeRecord(downloadArg)
        activity.translatedFilePath = downloadArg.targetFileAbsPaths[0]
        activity.showImage(false)
    }

    override fun onDownloadError(downloadArg: DownloadArg?) {
        activity.hideLoading()
        activity.showFailureTips()
    }
}

package com.hd.trans.network.component

import com.hd.trans.share.DownloadArg

/** Events of a picture (file) translation task: start, task id and state, the result files' download, failure. */
interface FileTranslateCallback {
    fun startTranslate()
    fun onTaskId(taskId: String?)
    fun onTaskStatus(status: String?, estimatedTime: Long, pendingCount: Int, progress: Int)
    fun onTranslateCompleted(originalContent: String?, transContent: String?, fromLangCode: String?, toLangCode: String?, status: Boolean)
    fun onTranslateFailed(code: Int, msg: String?)
    fun onDownloadStart(downloadArg: DownloadArg?)
    fun onDownloadProgress(downloadArg: DownloadArg?, progress: Int)
    fun onDownloadComplete(downloadArg: DownloadArg?)
    fun onDownloadError(downloadArg: DownloadArg?)
}

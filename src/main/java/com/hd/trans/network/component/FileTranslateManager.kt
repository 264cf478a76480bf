/*
 * Each fileTranslate call starts a background thread that makes blocking calls and posts every
 * callback to the main thread through one Handler, so listeners run on the UI thread. The volatile
 * worker and cancelled fields stop the polling loop: cancelQueryTask ends it, and a newer
 * fileTranslate call replaces worker so the older loop exits at its next check. Any exception
 * thrown on the worker becomes onTranslateFailed with code -1.
 */
package com.hd.trans.network.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.hd.trans.network.RetrofitManager
import com.hd.trans.network.apiService.TransitionNewApi
import com.hd.trans.network.apiService.UrlConstant
import com.hd.trans.share.DownloadArg
import com.hd.trans.utils.CacheFileHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Translates a picture through the translation server's task calls: creates a task, uploads the
 * image (base64) with the languages, asks for the task's state once a second until it is done,
 * then downloads its five result files (translated image, original text, translated text,
 * background image, text layout) and reports them in that order.
 */
class FileTranslateManager : FileTranslateComponent {
    private var callback: FileTranslateCallback? = null
    private var productId = 0
    private var userId: String? = ""
    private val main = Handler(Looper.getMainLooper())
    private val client = OkHttpClient()
    /**
     * Volatile because cancelQueryTask and fileTranslate run on the caller's thread while the loop
     * reads these fields on the worker.
     */
    @Volatile
    private var cancelled = false
    @Volatile
    private var worker: Thread? = null

    fun setFileTranslateCallback(callback: FileTranslateCallback?) {
        this.callback = callback
    }

    fun setProductInfo(productId: Int, userId: String?) {
        this.productId = productId
        this.userId = userId
    }

    fun cancelQueryTask() {
        cancelled = true
    }

    override fun fileTranslate(fromLang: String, toLang: String, fileName: String) {
        // Reset before the thread starts, so a cancel aimed at an earlier run does not stop this
        // one.
        cancelled = false
        callback?.startTranslate()
        Thread {
            try {
                run(fromLang, toLang, File(fileName))
            } catch (e: Exception) {
                main.post { callback?.onTranslateFailed(-1, e.message) }
            }
        }.also { worker = it }.start()
    }

    private fun run(fromLang: String, toLang: String, file: File) {
        // A new Retrofit on the translation API URL for each run, sharing this class's
        // OkHttpClient.
        val api = RetrofitManager.retrofit(client, UrlConstant.getTranslationApiUrl()).create(TransitionNewApi::class.java)
        // A null body ends the run; the exception reaches the catch in fileTranslate as
        // onTranslateFailed(-1, "task_create").
        val taskId = api.createTask().execute().body() ?: throw IllegalStateException("task_create")
        main.post { callback?.onTaskId(taskId) }
        // The whole image is read into memory and base64-encoded without line breaks.
        val data = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        // A null userId is sent as an empty string; blockingFirst waits on this worker thread.
        val upload = api.uploadTaskNew(fromLang, toLang, taskId, file.name, data, "", 0, 0, false, productId, userId ?: "").blockingFirst()
        if (upload.code != 200) {
            main.post { callback?.onTranslateFailed(upload.code, upload.message) }
            return
        }
        // The identity check ends a loop whose thread is no longer the newest worker.
        while (!cancelled && worker === Thread.currentThread()) {
            val status = api.queryTask(taskId).blockingFirst().data
            main.post { callback?.onTaskStatus(status.taskStatus, status.estimatedTime, status.pendingCount, status.progress) }
            // Any state other than done or failed keeps polling, one request per second.
            if (status.taskStatus == "done") {
                download(taskId, listOf(status.dst, status.untrans, status.trans, status.inpainted, status.meta))
                return
            }
            if (status.taskStatus == "failed") {
                main.post { callback?.onTranslateFailed(-1, status.taskStatus) }
                return
            }
            Thread.sleep(1000)
        }
    }

    private fun download(taskId: String, urls: List<String>) {
        // One cache folder per task; each file is named after the last path segment of its URL.
        val dir = File(CacheFileHelper.getCacheFilePath("picture_trans_$taskId")).apply { mkdirs() }
        val paths = urls.map { File(dir, it.substringAfterLast('/')).path }
        val arg = DownloadArg(taskId, urls, paths)
        main.post { callback?.onDownloadStart(arg) }
        try {
            urls.forEachIndexed { i, url ->
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException(url)
                    File(paths[i]).writeBytes(response.body!!.bytes())
                }
                // Progress after each file: with five URLs it reports 20, 40, 60, 80, 100.
                main.post { callback?.onDownloadProgress(arg, (i + 1) * 100 / urls.size) }
            }
        } catch (e: Exception) {
            main.post { callback?.onDownloadError(arg) }
            return
        }
        main.post {
            // Indexes 1 and 2 are the untrans and trans entries of the list built in run; both
            // language codes are reported as null.
            callback?.onTranslateCompleted(File(paths[1]).readText(), File(paths[2]).readText(), null, null, true)
            callback?.onDownloadComplete(arg)
        }
    }

    private var textCallback: TextTranslateCallback? = null

    fun setTextTranslateCallback(callback: TextTranslateCallback?) {
        textCallback = callback
    }

    /** Translates an edited text through HdTranslateComponent; the result goes to the text callback. */
    fun textTranslateQuick(context: Context, text: String, fromLang: String, toLang: String, showDialog: Boolean) {
        textCallback?.startTranslate()
        // A new HdTranslateComponent for each call; the result goes to textCallback as it is set
        // at this moment.
        HdTranslateComponent().translationText(context, text, fromLang, toLang, textCallback)
    }
}

package app.ocr.util.ext

import android.text.TextUtils
import app.net.api.OcrUploadApi
import app.net.api.TranslateApi
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.ext.ioExecute
import com.teldabex.tibetanlanguage.model.bean.RCApiData
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrFileDownload
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Runs block on Dispatchers.IO and returns its result (IoExt.ioExecute). */
suspend fun <T> executeIo(block: suspend () -> T): T = ioExecute(block)

/** A multipart/form-data text part, UTF-8 (as SoLoaderCallback.toRequestBody). */
fun String.toRequestBody(): RequestBody = toRequestBody("multipart/form-data; charset=utf-8".toMediaTypeOrNull())

/** A multipart/form-data file part (as SoLoaderCallback.fileToRequestBody). */
fun File.fileToRequestBody(): RequestBody = asRequestBody("multipart/form-data".toMediaTypeOrNull())

/** The account name sent with task requests: only a VIP's, otherwise none. */
private fun vipUsername(): String? = AppPreferences.user
    .takeIf { it.isVip && !TextUtils.isEmpty(it.username) }?.username

/** The token sent with task requests: only a VIP's, otherwise none. */
private fun vipUsertoken(): String? = AppPreferences.user
    .takeIf { it.isVip && !TextUtils.isEmpty(it.usertoken) }?.usertoken

/** Polls the state of a conversion or recognition task. */
suspend fun TranslateApi.sendOcrRequest(tasktag: String, ifShowText: Int): RCOcrConvert =
    getTaskState(tasktag, ifShowText, vipUsername(), vipUsertoken())

/** Asks where the result of a finished task can be downloaded. */
suspend fun TranslateApi.downloadTaskFile(tasktag: String): RCOcrFileDownload =
    downloadTaskFile(tasktag, vipUsername(), vipUsertoken())

/** Uploads one chunk of a task's file; fileIndex counts the files of a task, 0 for one file. */
suspend fun OcrUploadApi.uploadImageFile(
    tasktag: String,
    timestamp: String,
    tasktoken: String,
    chunk: Int,
    chunks: Int,
    fileIndex: Int = 0,
    body: RequestBody,
): RCApiData = uploadFile(tasktag, timestamp, tasktoken, chunk, chunks, fileIndex, body)

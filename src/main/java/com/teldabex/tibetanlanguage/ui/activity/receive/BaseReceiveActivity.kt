package com.teldabex.tibetanlanguage.ui.activity.receive

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import java.io.File
import javax.inject.Inject

/**
 * Receives a file another app shares (ACTION_SEND's stream or ACTION_VIEW's data), copies it into
 * the import folder (whose files the app's file lists show) and hands its path to onFileReady; an
 * unreadable share is told and closes.
 */
abstract class BaseReceiveActivity : Hilt_BaseReceiveActivity() {

    @Inject
    lateinit var quickToast: QuickToast

    abstract fun onFileReady(path: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri: Uri? = if (intent.action == Intent.ACTION_SEND) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM)
        } else {
            intent.data
        }
        val path = uri?.let { copyToStorage(it) }
        if (path == null) {
            quickToast.show("文件读取失败")
            finish()
            return
        }
        onFileReady(path)
    }

    private fun copyToStorage(uri: Uri): String? = try {
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val target = File(FileUtils.getImportPath(), File(name).name)
        contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target.path
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

package com.teldabex.tibetanlanguage.ui.fragment

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.ocr.viewmodel.AppContextHolder
import app.ui.callback3.TutorialPageFragment
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File

/** The tutorial page's back icon: leaves the page. */
class OnBackClick(private val fragment: TutorialPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.betterActivity.onBackPressed()
    }
}

/** The tutorial page's export button: picks a file of the supported kinds (result code 1). */
class OnExportClick(private val fragment: TutorialPageFragment) : () -> Unit {
    override fun invoke() {
        val mimeTypes = fragment.supportedExtensions
            .mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.distinct()
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        fragment.startActivityForResult(intent, 1)
    }
}

/** Storage granted: copies the picked file into the app's share folder under its own name. */
class SaveGrantedCallback(private val fragment: TutorialPageFragment, private val uri: Uri) : (Boolean) -> Unit {
    override fun invoke(goSetting: Boolean) {
        val context = fragment.betterActivity
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val dest = File(FileUtils.shareOutPut, File(name).name)
        FileUtils.saveFileFromUri(context, uri, dest.absolutePath)
        AppContextHolder.showToast(context.getString(R.string.group_tutorial_saved, dest.absolutePath))
    }
}

/** Storage refused: nothing is saved. */
class SaveDeniedCallback(private val fragment: TutorialPageFragment) : () -> Unit {
    override fun invoke() {
    }
}

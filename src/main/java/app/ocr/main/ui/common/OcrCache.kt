package app.ocr.main.ui.common

import android.app.Activity
import com.teldabex.tibetanlanguage.utils.FileUtils

/** Deletes the working files the OCR and PDF tools left in the temporary output folder. */
fun Activity.clearOcrCache() {
    FileUtils.tempOut.listFiles()?.forEach { it.deleteRecursively() }
}

package com.teldabex.tibetanlanguage.router

import android.content.Intent
import app.ocr.viewmodel.AppContextHolder
import com.garsalix.frame.base.BetterBaseActivity
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.utils.PermissionHelper

/**
 * The upload page's two pickers: a video from the device (its file handed to block), and the
 * local file search of ocrType with the document's two translate language codes.
 */
fun RouterUtils.toSelectVideo(activity: BetterBaseActivity, ocrType: RCOcrType, block: (String) -> Unit) {
    PermissionHelper.requestStoragePermission(activity, {
        activity.resultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*")) { result ->
            val path = AppContextHolder.resolveTitle(activity, result.data?.data, "")
            if (path.isNotEmpty()) block(path)
        }
    }, null, true)
}

fun RouterUtils.toScanFile(activity: BetterBaseActivity, ocrType: RCOcrType, fromCode: String?, toCode: String?) {
    PermissionHelper.requestStoragePermission(activity, {
        Router.build("/app/searchPDF")
            .withSerializable("paramTwo", ocrType)
            .withString("preDocumentTranslateLanguage", fromCode)
            .withString("postDocumentTranslateLanguage", toCode)
            .navigation(activity)
    }, null, true)
}

/** A picked file (the upload page's video) to the conversion page of ocrType, with its two languages. */
fun RouterUtils.openCameraTranslate(
    activity: BetterBaseActivity, ocrType: RCOcrType, path: String, password: String,
    fromCode: String?, toCode: String?
) = openQuickTransform(activity, ocrType, path, password, fromCode, toCode)

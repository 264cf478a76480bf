package com.teldabex.tibetanlanguage.model.bean

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Body of api/v4/uploadpar, which announces a chunked upload: each caller sets the fields of its
 * kind of task (OCR group and output, conversion source and target, image task type, the document's
 * passwords, picture quality, page options and translation languages).
 */
data class RCUploadparBeanOld(
    var filename: String = "",
    var tasktype: String = "",
    var fileversion: String = "",
    var outputfileextension: String = "",
    var group: String = "",
    var rawfilename: String = "",
    var outtransform: String = "",
    var sourceFileType: String = "",
    var targetFileType: String = "",
    var outFileName: String = "",
    var fileopenpwd: List<String?> = emptyList(),
    var picturequality: String = "",
    var parainfo: String = "",
    var fanyi_from: String? = null,
    var fanyi_to: String? = null,
) {
    /** This bean as a JSON request body. */
    fun toRequestBody(): RequestBody =
        Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}

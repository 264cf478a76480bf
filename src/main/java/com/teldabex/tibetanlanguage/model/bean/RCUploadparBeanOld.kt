package com.teldabex.tibetanlanguage.model.bean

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
)

package com.teldabex.tibetanlanguage.model.bean

/**
 * Body of api/v4/uploadpar, which announces a chunked upload: each caller sets the fields of its
 * kind of task (OCR group and output, conversion source and target, image task type).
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
)

package com.teldabex.tibetanlanguage.model.bean

/** Answer of api/v4/uploadpar: tag, timestamp and token the chunk uploads of the task carry. */
data class RCUploadPointPar(
    var tasktag: String = "",
    var timestamp: String = "",
    var tasktoken: String = "",
) : RCApiData()

package com.teldabex.tibetanlanguage.model.bean

/** Answer of api/v4/taskdown: the address of the task's result file. */
class RCOcrFileDownload(var downurl: String? = null) : RCApiData()

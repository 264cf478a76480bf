package com.teldabex.tibetanlanguage.model.bean

/** Answer of api/v4/taskaddpar: the tag of the added task. */
class RCAddTransTaskResponse(var tasktag: String = "") : RCApiData()

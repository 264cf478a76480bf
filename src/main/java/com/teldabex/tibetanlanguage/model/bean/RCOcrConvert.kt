package com.teldabex.tibetanlanguage.model.bean

/** State of a server task (api/v4/taskstate); the text once done, when asked for. */
class RCOcrConvert(var txtcontent: String? = null) : RCApiData()

package com.teldabex.tibetanlanguage.model.bean

/** Answer of the AI chat query: status "wait" or "done", and the answer text once done. */
class RCAiChatQueryData(var status: String = "", var output: String? = null) : RCApiData()

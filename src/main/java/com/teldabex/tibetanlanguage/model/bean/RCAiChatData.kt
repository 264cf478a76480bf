package com.teldabex.tibetanlanguage.model.bean

/** Answer of the AI chat task submit: the id to query the answer with. */
class RCAiChatData(var task_id: String = "") : RCApiData()

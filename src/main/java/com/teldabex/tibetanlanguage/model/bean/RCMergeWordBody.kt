package com.teldabex.tibetanlanguage.model.bean

/** Body of a merge task (api/v4/taskaddpar): the kind of task and the files to merge. */
data class RCMergeWordBody(val type: String = "", val urls: List<RCFileInfoBean> = emptyList())

package com.teldabex.tibetanlanguage.model.bean

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Body of a merge task (api/v4/taskaddpar): the kind of task and the files to merge. */
data class RCMergeWordBody(val type: String = "", val urls: List<RCFileInfoBean> = emptyList()) {
    /** This bean as a JSON request body. */
    fun toRequestBody(): RequestBody =
        Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}

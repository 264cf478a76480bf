package com.teldabex.tibetanlanguage.model.bean

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Body of api/v4/payapporder: the pay pack of the order and the pay way. */
data class RCPostPayBean(val paypack: String = "", val payway: String = "") {
    /** This bean as a JSON request body. */
    fun toRequestBody(): RequestBody =
        Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}

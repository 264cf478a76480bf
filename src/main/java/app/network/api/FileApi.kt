package app.network.api

import com.teldabex.tibetanlanguage.model.bean.SpecResp

interface FileApi {

    /**
     * Size and offset are Int, so positions beyond Int.MAX_VALUE can't be expressed.
     */
    suspend fun uploadFile(
        fileHash: String,
        meta: String,
        filePath: String,
        totalBytes: Int,
        offset: Int,
        appId: Int,
    ): String

    suspend fun downloadFile(
        sign: String,
        expireTime: String,
        savePath: String,
        url: String,
        token: Int,
        type: Int,
    ): String

    /**
     * The id may be null.
     */
    suspend fun fetchSpec(
        id: Int?,
    ): SpecResp

    suspend fun fetchToken(
        deviceInfo: String,
    ): String
}

package app.network.api

import com.teldabex.tibetanlanguage.model.bean.SpecResp

/**
 * 证件照相关仓库：上传制作、按规格制作、规格列表与打印排版。
 */
interface FileApi {

    /**
     * Width and height are Int, so sizes beyond Int.MAX_VALUE can't be expressed.
     */
    suspend fun uploadFile(
        account: String,
        usertoken: String,
        path: String,
        w: Int,
        h: Int,
        peopleNumber: Int,
    ): String

    suspend fun downloadFile(
        account: String,
        usertoken: String,
        path: String,
        spec: String,
        width: Int,
        height: Int,
    ): String

    /**
     * The tab may be null.
     */
    suspend fun fetchSpec(
        tab: Int?,
    ): SpecResp

    /**
     * Lays the photo out on a print sheet; null when it does not fit twice each way.
     */
    suspend fun makePrintPhoto(
        path: String,
    ): String?
}

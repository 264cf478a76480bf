/*
 * Declares Retrofit GET calls: one reads the server's UTC time, the other fetches any absolute URL
 * as a raw body.
 */
package app.net.api

import com.teldabex.tibetanlanguage.model.bean.RCRCApiServerTime

import retrofit2.http.Url

import okhttp3.ResponseBody

import retrofit2.http.GET

interface ServerTimeApi {

    @GET("/api/v4/getUTCTime")
    suspend fun getUtcTime(): RCRCApiServerTime

    @GET
    suspend fun fetchFromUrl(@Url url: String): ResponseBody
}

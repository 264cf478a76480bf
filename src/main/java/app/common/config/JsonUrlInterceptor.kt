/*
 * For non-GET requests that return HTTP 200, reads the whole response body without consuming it.
 * If the text looks like a JSON object, it inserts a "requestUrl" field holding the request URL as
 * the first member. It then rebuilds the response around the re-encoded body. GET requests, other
 * status codes, missing bodies and non-object text all return the original response untouched.
 */
package app.common.config

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale

class JsonUrlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // The request has already run, so GET requests skip all body work but still go to the
        // network.
        if (request.method.lowercase(Locale.ROOT) == "get") {
            return response
        }
        val responseBody = response.body
        val rawJson: ResponseBody?
        if (response.code == HttpURLConnection.HTTP_OK) {
            rawJson = responseBody
        } else {
            rawJson = null
        }
        if (rawJson != null) {
            val source = rawJson.source()
            // Requesting Long.MAX_VALUE pulls the entire body into the source's buffer before it
            // is read.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val charset = rawJson.contentType()
                ?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8
            // Reading a clone leaves the original buffer unconsumed.
            var json = buffer.clone().readString(charset)
            // 判断是否为json对象
            if (json.startsWith("{") && json.endsWith("}")) {
                json = StringBuilder(json).run {
                    // Inserting after index 0 turns {"a":1} into {"requestUrl":"U","a":1}, where U
                    // is request.url; the URL is written as is.
                    insert(1, "\"" + "requestUrl" + "\"" + ":" + "\"" + request.url + "\"" + ",")
                    toString()
                }
                val contentType = responseBody?.contentType()
                var mediaType = contentType
                var charset: Charset = StandardCharsets.UTF_8
                if (contentType != null) {
                    val customCharset = contentType.charset(null)
                    if (customCharset == null) {
                        // Appending utf-8 keeps the declared media type consistent with the UTF-8
                        // bytes written below.
                        mediaType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                    } else {
                        charset = customCharset
                    }
                }
                val buff = Buffer()
                buff.writeString(json, charset)
                return response.newBuilder()
                    .body(buff.asResponseBody(mediaType, buff.size))
                    .build()
            }
        }
        return response
    }
}

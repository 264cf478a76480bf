/*
 * Signs each outgoing request through headers. Query parameters go into a sorted map, gain
 * timestamp, deviceid and productinfo, and are copied into headers along with a datasign header
 * from AppContextHolder.sign. A non-empty none parameter also strips them from the URL. Unlike the
 * query-string variant, deviceid and productinfo here replace any caller value.
 */
package app.common.config

import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.util.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.TreeMap

class SignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url
        val parameterNames = url.queryParameterNames
        val headers = request.headers.newBuilder()

        // Values are Any because timestamp is stored as a Long; signing and headers use the string
        // form.
        val paramsMap: MutableMap<String, Any> = TreeMap()
        for (key in parameterNames) {
            val value = url.queryParameter(key)
            if (value == null) continue
            paramsMap.put(key, value)
        }

        val none = if (paramsMap.containsKey("none"))
            paramsMap.get("none").toString()
        else
            ""
        // A non-empty "none" parameter moves every query parameter from the URL into the headers
        if (none.length > 0) {
            // Only keys with a non-null value are in the map, so only those leave the URL. none is
            // then dropped from the map, so it is neither signed nor sent as a header.
            for (key in paramsMap.keys) {
                url = url.newBuilder().removeAllQueryParameters(key).build()
            }
            paramsMap.remove("none")
        }

        if (!paramsMap.containsKey("timestamp")) {
            paramsMap.put(
                "timestamp",
                (System.currentTimeMillis() + AppPreferences.audioSpeed) / 1000
            )
        }
        paramsMap.put("deviceid", DeviceUtils.getMd5DeviceId())
        paramsMap.put(
            "productinfo",
            "29517E8E0311DBBD91B230347F2CBB589DCE9E2B26EE7A9EFFA40ADAF053957E771D14094AB02934"
        )

        // Sorted "key=value" pairs joined by '&', followed by the salt, are signed into "datasign"
        val strings = StringBuilder()
        for (key in paramsMap.keys) {

            strings.append("&").append(key).append("=")
            strings.append(paramsMap.get(key))

            // Non-ASCII values are allowed because the values come decoded from the URL.
            headers.addUnsafeNonAscii(key, paramsMap.get(key).toString())
        }

        // deviceid and productinfo are always in the map by now, so there is always a leading '&'
        // to drop.
        strings.deleteCharAt(0)
        strings.append("SIGN_SALT_PLACEHOLDER")

        headers.add(
            "datasign",
            AppContextHolder.sign(strings.toString())
        )

        val request2 = request.newBuilder()
            .url(url)
            .headers(headers.build())
            .build()

        return chain.proceed(request2)
    }
}

package app.common.config

import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.util.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.TreeMap

class DefaultSignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val urlBuilder = url.newBuilder()
        val parameterNames = url.queryParameterNames
        // Each default is added only when the caller has not supplied it, so caller values are the
        // ones signed.
        if (!parameterNames.contains("timestamp")) {
            urlBuilder.addQueryParameter(
                "timestamp",
                ((System.currentTimeMillis() + AppPreferences.audioSpeed) / 1000).toString()
            )
        }
        if (!parameterNames.contains("deviceid")) {
            urlBuilder.addQueryParameter("deviceid", DeviceUtils.deviceId())
        }
        if (!parameterNames.contains("productinfo")) {
            urlBuilder.addQueryParameter(
                "productinfo",
                "29517E8E0311DBBD91B230347F2CBB589DCE9E2B26EE7A9EFFA40ADAF053957E771D14094AB02934"
            )
        }

        val paramsMap2: MutableMap<String?, String?> = TreeMap<String?, String?>()
        val url2 = urlBuilder.build()
        // Read back from url2 so the added defaults are signed. TreeMap sorts the keys, and only
        // the first value of a repeated key is kept.
        for (key in url2.queryParameterNames) {
            val value = url2.queryParameter(key)
            if (value == null) continue
            paramsMap2.put(key, value)
        }
        // Sorted "key=value" pairs joined by '&', followed by the salt, are signed into "datasign"
        val signContentBuilder = StringBuilder()
        for (key in paramsMap2.keys) {

            signContentBuilder.append("&").append(key).append("=")
            signContentBuilder.append(
                paramsMap2.get(key)
            )
        }
        // Strips the leading '&'. This is never empty because deviceid and productinfo are always
        // present.
        signContentBuilder.deleteCharAt(0)
        signContentBuilder.append("SIGN_SALT_PLACEHOLDER")
        val datasign = AppContextHolder.sign(signContentBuilder.toString())
        // datasign is added after signing, so it is not part of its own signed content.
        val url3 = url2.newBuilder()
            .addQueryParameter("datasign", datasign)
            .build()

        return chain.proceed(
            request.newBuilder()
                .url(url3)
                .build()
        )
    }
}

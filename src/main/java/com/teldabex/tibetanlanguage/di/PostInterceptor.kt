package com.teldabex.tibetanlanguage.di

import app.common.config.DefaultSignInterceptor
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.util.DeviceUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.TreeMap

/**
 * Signs a form POST body as DefaultSignInterceptor signs a query: the fields plus timestamp,
 * deviceid and productinfo (each only when the caller has not sent it), sorted "key=value" pairs
 * joined by '&' and salted, signed into a "datasign" field. Other requests are signed on the
 * query by DefaultSignInterceptor.
 */
class PostInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body as? FormBody ?: return DefaultSignInterceptor().intercept(chain)
        val fields = TreeMap<String, String>()
        for (i in 0 until body.size) fields.putIfAbsent(body.name(i), body.value(i))
        fields.putIfAbsent("timestamp", ((System.currentTimeMillis() + AppPreferences.audioSpeed) / 1000).toString())
        fields.putIfAbsent("deviceid", DeviceUtils.getMd5DeviceId())
        fields.putIfAbsent(
            "productinfo",
            "29517E8E0311DBBD91B230347F2CBB589DCE9E2B26EE7A9EFFA40ADAF053957E771D14094AB02934"
        )
        val signContent = fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "SIGN_SALT_PLACEHOLDER"
        val signed = FormBody.Builder()
        for ((key, value) in fields) signed.add(key, value)
        signed.add("datasign", AppContextHolder.sign(signContent))
        return chain.proceed(request.newBuilder().method(request.method, signed.build()).build())
    }
}

/*
 * An OkHttp interceptor that copies each outgoing request, sets its X-Product header to 655, and
 * sends the copy on down the chain.
 */
package app.common.config

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 *@desc: 统一添加请求头
 */
class HeaderInterceptor : Interceptor{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val rawRequest = chain.request()

        val newBuilder = rawRequest.newBuilder()
        // 替换已有的同名请求头
        newBuilder.header("X-Product", "655")

        val request = newBuilder.build()

        return chain.proceed(request)
    }
}

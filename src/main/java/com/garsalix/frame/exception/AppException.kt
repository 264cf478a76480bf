/*
 * Wraps failures in a runtime exception carrying a numeric error code, which is set directly,
 * fixed at 10004 for a plain message, or mapped from a cause's type. The message getter turns that
 * code into user-facing text.
 */
package com.garsalix.frame.exception

import android.text.TextUtils

import com.garsalix.frame.BuildConfig
import app.ocr.viewmodel.AppContextHolder

import com.garsalix.frame.R

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

open class AppException : RuntimeException {
    val errorCode: Int

    constructor(errorCode: Int) : super() {
        this.errorCode = errorCode
    }

    constructor(message: String?) : super(message) {
        this.errorCode = 10004
    }

    constructor(throwable: Throwable?) : super(throwable) {
        // A wrapped AppException keeps its own code, and any unlisted type gets -1; for example,
        // an IllegalStateException cause ends up in the else branch of message.
        errorCode = when (throwable) {
            is ConnectException -> 10001
            is SocketTimeoutException -> 10005
            is CancellationException -> 10006
            is OutOfMemoryError -> 10007
            is AppException -> throwable.errorCode
            else -> -1
        }
    }

    override val message: String?
        get() {
            var msg = super.message
            if (TextUtils.isEmpty(msg)) {
                msg = AppContextHolder.context.resources.getString(R.string.better_error_serer)
            }
            // Listed codes replace any message with fixed text, so 10006 for cancellation yields
            // an empty string.
            when (errorCode) {
                10001 -> msg = "请检查网络连接"
                10002 -> msg = "没有数据"

                // keep the given message
                10004 -> {}

                10005 -> msg = "网络连接超时"
                10006 -> msg = ""
                10007 -> msg = "手机内存不足"
                10008 -> msg = "识别失败"
                else -> {
                    // the original message is only shown in debug builds
                    val debugMessage = if (BuildConfig.DEBUG) super.message else ""
                    // In release builds debugMessage is always empty, so codes such as -1 show
                    // only the resource string.
                    return if (TextUtils.isEmpty(debugMessage)) {
                        AppContextHolder.context.resources.getString(R.string.better_error_serer)
                    } else {
                        debugMessage
                    }
                }
            }
            return msg
        }
}

package com.common.log

import android.util.Log

/** Debug log of the speech components. */
object Logger {
    fun d(msg: String) {
        Log.d("Logger", msg)
    }
}

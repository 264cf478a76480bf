/*
 * Exception that gives error code 400001 a fixed text. Any other code uses the inherited message,
 * or the generic retry string when that message is null or empty.
 */
package com.teldabex.tibetanlanguage.model.ex

import android.text.TextUtils

import app.ocr.viewmodel.AppContextHolder

import com.garsalix.frame.exception.AppException
import com.teldabex.tibetanlanguage.R

class CorrectionException(errorCode: Int):AppException(errorCode) {
    override val message: String?
        get() = when (errorCode) {
            400001 -> "识别内容为空"
            else -> {
                val message = super.message
                if (TextUtils.isEmpty(message))
                    // generic error text resource
                    AppContextHolder.getContext().resources.getString(R.string.error_retry_later)
                else message
            }
        }
}

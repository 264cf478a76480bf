/*
 * Exception whose message first looks for a string resource keyed by request URL and code, then
 * the server-supplied msg, then a generic retry text.
 */
package com.teldabex.tibetanlanguage.model.ex

import android.text.TextUtils

import app.ocr.viewmodel.AppContextHolder

import com.garsalix.frame.exception.AppException
import com.teldabex.tibetanlanguage.R

class ApiException(
    requestUrl: String, val code: Int, private val msg: String
) : AppException(code) {

    /**
     * Slashes become underscores, so "/user/login" with code 401 gives the key "_user_login_401".
     */
    private var key: String = requestUrl.replace("/", "_") + "_" + code
    override val message: String
        get() {
            val context = AppContextHolder.getContext()
            val id: Int = context.resources.getIdentifier(key, "string", context.packageName)
            // getIdentifier returns 0 when no resource has that name.
            if (id == 0) {
                if (TextUtils.isEmpty(msg)) {
                    // generic error text resource
                    return context.resources.getString(R.string.error_retry_later)
                }
                return msg
            }
            return context.resources.getString(id)
        }

}

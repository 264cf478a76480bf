/*
 * Builds a new Handler bound to the main thread's looper on each call.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Handler
import android.os.Looper

object ScrollHandlerFactory : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}

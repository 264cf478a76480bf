/*
 * Runs a suspend block on Dispatchers.IO and returns its result.
 */
package com.teldabex.tibetanlanguage.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> ioExecute(func: suspend () -> T): T {
    return withContext(Dispatchers.IO) {
        func()
    }
}

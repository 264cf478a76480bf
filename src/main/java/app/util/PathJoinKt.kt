/*
 * Returns the pending prefix alone, or the prefix and suffix joined by a dash when the suffix is
 * not empty.
 */
package app.util

import android.text.TextUtils

fun resolvePath(): String {
    if (TextUtils.isEmpty(PendingTexts.suffix)) {
        return PendingTexts.prefix
    }
    return joinWithDash(listOf(PendingTexts.prefix, PendingTexts.suffix))
}

fun joinWithDash(paths: List<String>): String {
    return paths.joinToString("-")
}

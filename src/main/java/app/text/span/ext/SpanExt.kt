package app.text.span.ext

import android.text.SpannableStringBuilder

/** Appends [prefix] then [text]; returns where [text] starts, for a span over it. */
fun SpannableStringBuilder.append(prefix: CharSequence, text: CharSequence): Int {
    append(prefix)
    val start = length
    append(text)
    return start
}

package app.util

/**
 * Text as the share functions send it.
 */
object TextUtils2 {
    /** The source text, a blank line, then its translation. */
    @JvmStatic
    fun formatBilingual(source: String?, translation: String?): String = "${source.orEmpty()}\n\n${translation.orEmpty()}"
}

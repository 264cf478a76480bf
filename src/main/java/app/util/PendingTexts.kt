package app.util

/**
 * Process-wide mutable strings, empty until assigned; any caller may overwrite them.
 */
object PendingTexts {
    var primaryText: String = ""
    var secondaryText: String = ""
    var tertiaryText: String = ""
}

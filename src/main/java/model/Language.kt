package model

/** The languages of the second shell's translation tabs; code is the language code sent to the translation service. */
enum class Language(val code: String) {
    Ti("bo"), Ja("ja"), Ru("ru")
}

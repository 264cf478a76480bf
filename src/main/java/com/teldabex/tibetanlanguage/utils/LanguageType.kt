package com.teldabex.tibetanlanguage.utils

/**
 * Which language list the language picker shows: the translators' (NORMAL), the documents'
 * (FILE) or the phrasebook's (PHRASE).
 */
enum class LanguageType {
    LANGUAGE_TYPE_NORMAL, LANGUAGE_TYPE_FILE, LANGUAGE_TYPE_PHRASE
}

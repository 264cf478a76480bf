package com.hd.trans.framework.dialog;

/** Which languages a language picker offers: source or target side of text, voice, file or word translation. */
public enum LanguageDialogType {
    TEXT, TO_TEXT, VOICE, TO_VOICE, FILE, TO_FILE, TO_FILE_FILTRATION, WORD
}

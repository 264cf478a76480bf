/*
 * Implementations report one text's result or failure through the given TranslateCallback.
 */
package com.hd.trans.network.component;

import android.content.Context;

/** A text translation engine. */
public interface TranslateComponent {
    void translationText(Context context, String textValue, String sourceLanguage, String targetLanguage, TranslateCallback callback);
}

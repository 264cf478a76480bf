package com.hd.trans.network.component;

/** Result of a text translation. */
public interface TranslateCallback {
    void onTranslateCompleted(String data, String fromLangCode, String toLangCode, boolean status);

    void onTranslateFailed(int code, String msg);
}

package com.hd.trans.network.component

import com.hd.trans.db.bean.HuDunLanguage

/** The answer of LangDetectComponent.firstLangDetect: the language of the text, or a failure. */
interface LangDetectCallback {
    fun onLangDetectFailed()
    fun onLangDetectCompleted(language: HuDunLanguage?)
}

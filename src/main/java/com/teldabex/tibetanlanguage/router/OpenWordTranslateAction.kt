/*
 * Boolean callback that turns off showNewOVal in both the app preferences and the translation
 * module's preferences, then opens word translation with the shared limit listener.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.WordTranslateActivity

/**
 * 打开单词翻译
 */
class OpenWordTranslateAction(private val activity: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        AppPreferences.showNewOVal = false
        PreferenceMgr.getInstance()
            .setShowNewOVal(false)
        WordTranslateActivity.open(activity, TranslateLimitListener.getInstance())
    }

}

/*
 * Ignores its Boolean argument and always opens the text recognition activity from the stored
 * activity, handing it the shared TranslateLimitListener instance.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.hd.trans.ui.activity.TextRecognitionActivity

/**
 * 打开文字识别页面
 */
class OpenTextRecognitionAction(private val context: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) = TextRecognitionActivity.open(context, TranslateLimitListener.getInstance())
}

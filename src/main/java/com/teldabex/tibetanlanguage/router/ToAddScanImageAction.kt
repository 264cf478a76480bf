/*
 * Opens the add-image page with backToResult set to true and no OCR type. The Boolean argument is
 * unused, and 300 is handed to navigation together with the context.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.router.Router

/**
 * 打开扫一扫的添加图片
 */
class ToAddScanImageAction(private val context: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        Router.build("/app/AddImage")
            .withBoolean("backToResult", true)
            .navigation(context, 300)
    }
}

/*
 * Opens the add-image page whatever Boolean it receives, sending the OCR type fixed at
 * construction as a serializable extra under the key ocrType.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.Router

/**
 * 根据OCR类型打开添加图片页面
 */
class ToAddImageAction(private val ocrType: RCOcrType, private val context: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        Router.build("/app/AddImage").withSerializable("ocrType", ocrType).navigation(context)
    }
}

/*
 * Boolean callback that opens the photo route with optional transition options and the PhotosRead
 * OCR type under paramOne; the current activity stays open.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class NavigatePhotoRead(
    private val compat: ActivityOptionsCompat?,
    private val activity: AppCompatActivity
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Router.build("/app/photoTrans")
            .withOptionsCompat(compat)
            .withSerializable("paramOne", RCOcrType.PhotosRead)
            .navigation(activity)
    }
}

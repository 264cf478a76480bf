/*
 * Saves a record's single a4Image file to the gallery inside executeIo.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.ImageUtil

internal suspend fun saveOriginTicketImage(data: RCOcrRecordBean) {
    // a4Image must be non-null; the !! throws otherwise.
    executeIo { ImageUtil.save2Gallery(data.a4Image!!.imagePath) }
}

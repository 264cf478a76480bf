/*
 * Navigates to the PDF image preview route for the host's current OCR record. It passes the record
 * and the result ids, with backToHome false and isShowFunc false.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.common.util.util.CommonUtils
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import java.util.ArrayList

class PdfPreviewRouteHandler(
    private val host: MultipleImageOcrFragment,
    private val resultIds: ArrayList<String>
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(it: RCOcrRecordBean) {
        val activity = host.getBetterActivity()
        // The route is built from host.ocrRecord, which must be non-null when this runs.
        val record = host.ocrRecord!!
        CommonUtils.putBeanAndBoolean(
            record,
            CommonUtils.buildRouteWithLanguage(
                activity, "context", record, "ocrRecordBean", resultIds, "idList",
                "/app/pdfImagePreView"
            ),
            "record", "backToHome", false
        )
            .withStringArrayList("idList", resultIds)
            .withBoolean("isShowFunc", false)
            .navigation(activity)
    }
}

/*
 * On a record selection, opens the /app/pdfImagePreView route from the owner's activity, carrying
 * the owner's record and the result id list.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.common.util.util.CommonUtils
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class ShareDialogRecordSelected(
    private val owner: OCRResultPreViewFragment,
    private val resultIds: ArrayList<String>
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(it: RCOcrRecordBean) {
        val activity = owner.getBetterActivity()
        // CommonUtils builds the route and attaches the record and backToHome set to false; the
        // chained calls then set idList and isShowFunc to false before navigating.
        CommonUtils.putBeanAndBoolean(
            owner.recordBean,
            CommonUtils.buildRouteWithLanguage(
                activity, "context", owner.recordBean, "ocrRecordBean",
                resultIds, "idList", "/app/pdfImagePreView"
            ),
            "record", "backToHome", false
        ).withStringArrayList("idList", resultIds)
            .withBoolean("isShowFunc", false)
            .navigation(activity)

    }

}

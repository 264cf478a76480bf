package com.teldabex.tibetanlanguage.ui.fragment

import app.BindingMessages.common.util.CommonUtils
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.router.Router

class OpenResultAction(private val fragment: QuickTransformFileFragment) :
    Function1<RCOcrRecordBean, Unit> {
    override fun invoke(ocrRecordBean: RCOcrRecordBean) {
        // Branches on the enum ordinal, so reordering or inserting RCOcrType constants changes
        // which result screen opens.
        when (fragment.ocrType.ordinal) {
            36,
            37 -> {
                // 跳转文档预览页
                CommonUtils.putBeanAndBoolean(
                    ocrRecordBean, Router.build("/app/officePreview"), "paramOne", "paramTwo", false
                ).navigation(fragment.betterActivity)
            }

            38,
            39 -> {
                // 跳转翻译结果页
                val activity = fragment.betterActivity
                // The id list is built from this record first and then sent under "idList".
                val idList = CommonUtils.buildRecordList(
                    activity, "context", ocrRecordBean, "path", "idList"
                )
                CommonUtils.putBeanAndBoolean(
                    ocrRecordBean, Router.build("/app/translationResult"), "paramOne", "fromOcrResult", false
                ).withBoolean("fromMainProcess", false).withStringArrayList(
                    "idList",
                    idList
                ).navigation(activity)
            }

            else -> {
                // 跳转快速转换结果页
                Router.build("/app/quickTransformResult")
                    .withParcelable("paramOne", ocrRecordBean.asLite())
                    .navigation(fragment.betterActivity)
            }
        }
        // Runs after every branch, so the hosting activity always closes once the result screen is
        // launched.
        fragment.betterActivity.finish()
    }
}

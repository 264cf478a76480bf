/*
 * Sends a prepared share file to a target chosen by the ordinal of its share type: WeChat, QQ,
 * system sharing, or a PDF preview screen. The first three choices also log a click event with
 * SensorsEventTracker before sharing, and the other choices share without tracking. Every branch
 * except the PDF one passes the file path and the fragment's activity to AppContextHolder.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import app.ocr.viewmodel.AppContextHolder
import app.common.util.util.CommonUtils
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCShareBean

/**
 * Handles a share file made for a popup choice (the screen closes the popup). A choice without a
 * branch below (such as 3 or 7) does nothing.
 */
class ShareResultAction(private val fragment: OCRResultPreViewFragment) : (RCShareBean) -> Unit {
    override fun invoke(bean: RCShareBean) {
        // Branches are keyed by the declaration order of the share type
        when (bean.type.ordinal) {
            0 -> {
                SensorsEventTracker.trackClick(
                    "识别结果页",
                    elementContent = "微信分享",
                    elementName = "识别结果导出面板"
                )
                AppContextHolder.shareToWechat(fragment.betterActivity, bean.path)
            }

            1 -> {
                SensorsEventTracker.trackClick(
                    "识别结果页",
                    elementContent = "QQ分享",
                    elementName = "识别结果导出面板"
                )
                AppContextHolder.shareToQQ(fragment.betterActivity, bean.path)
            }

            2 -> {
                SensorsEventTracker.trackClick(
                    "识别结果页",
                    elementContent = "更多",
                    elementName = "识别结果导出面板"
                )
                AppContextHolder.shareSystem(fragment.betterActivity, bean.path)
            }

            // Ordinals 4, 5 and 8 use system sharing just like 2, but they send no tracking event.
            4 -> {
                AppContextHolder.shareSystem(fragment.betterActivity, bean.path)
            }

            5 -> {
                AppContextHolder.shareSystem(fragment.betterActivity, bean.path)
            }

            // Opens the PDF preview route with the file path as paramOne. buildRouteWithList
            // attaches the fragment's bean and listIds under paramTwo and listIds, and navigation
            // starts from the fragment's activity.
            6 -> {
                CommonUtils
                    .buildRouteWithList(
                        fragment.bean,
                        Router.build("/app/pdfPreview")
                            .withString("paramOne", bean.path),
                        "paramTwo",
                        "listIds",
                        fragment.listIds
                    ).navigation(fragment.betterActivity)
            }

            8 -> {
                AppContextHolder.shareSystem(fragment.betterActivity, bean.path)
            }
        }
    }
}

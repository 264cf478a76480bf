/*
 * Handles a share bean by clearing the result loading indicator, then picking a target from
 * bean.type and sharing bean.path to WeChat, QQ or the system share sheet. The three panel choices
 * log a click event before they share. AUTO_SHARE_MORE opens the system share without logging
 * anything, and SHARE_LOCAL does nothing here.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.util.SensorsEventTracker
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.model.bean.RCShareBean

class ShareBeanListener(private val fragment: RcTicket3000Fragment) :
    (RCShareBean) -> Unit {
    override fun invoke(bean: RCShareBean) {
        // This runs before the when, so loading is cleared for every type, including SHARE_LOCAL
        // and any type that matches no branch.
        fragment.ocrResultViewModel.hideLoading()

        when (bean.type) {
            RCShareBean.SHARE_WECHAT -> {
                // 跟踪点击事件：微信分享
                SensorsEventTracker.instance.trackClick(
                    page = "识别结果页",
                    element = "微信分享",
                    remark = "识别结果导出面板"
                )
                AppContextHolder.shareWeChat(fragment.betterActivity, bean.path)
            }

            RCShareBean.SHARE_QQ -> {
                // 跟踪点击事件：QQ分享
                SensorsEventTracker.instance.trackClick(
                    page = "识别结果页",
                    element = "QQ分享",
                    remark = "识别结果导出面板"
                )
                AppContextHolder.shareQQ(fragment.betterActivity, bean.path)
            }

            RCShareBean.SHARE_MORE -> {
                // 跟踪点击事件：更多
                SensorsEventTracker.instance.trackClick(
                    page = "识别结果页",
                    element = "更多",
                    remark = "识别结果导出面板"
                )
                AppContextHolder.shareSystem(fragment.betterActivity, bean.path)
            }

            RCShareBean.AUTO_SHARE_MORE -> {
                AppContextHolder.shareSystem(fragment.betterActivity, bean.path)
            }

            // Beyond the hideLoading call above, this branch has no effect.
            RCShareBean.SHARE_LOCAL -> {
            }
        }
    }
}

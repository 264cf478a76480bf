/*
 * Handles taps on the AI chat send button by validating the typed text and then branching on the
 * user's login and VIP state. A logged-in VIP's text is added to the chat list and sent as a
 * question. A logged-in non-VIP is sent to the VIP cashier, and a user who is not logged in is
 * routed to the login page.
 */
package app.ui.callback2

import android.view.View

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import app.util.PendingTexts
import app.util.SensorsEventTracker

class ChatSendClickListener(val activity: AiChatActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Removes every carriage return and newline, so multi-line input is sent as one line and
        // whitespace-only input becomes empty.
        var text = activity.binding.inputField.text.toString().trim { it <= ' ' }.replace("\r", "")
            .replace("\n", "").trim()
        if (text.isEmpty()) {
            ToastUtils.showNormal("请输入文字...")
            //埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            // The early return calls the click tracker itself, so each tap is still tracked
            // exactly once.
            return
        }
        if (activity.liverUser.value!!.isRealLogin) {
            if (activity.liverUser.value!!.isVip) {
                val messages = ArrayList<AiChatViewBean>()
                val nowTimestamp = System.currentTimeMillis()
                // A bean with chatType 4 carrying the timestamp is queued only when enough time
                // has passed since the last one. lastTimestamp moves forward only then.
                if (AppContextHolder.isIntervalElapsed(nowTimestamp, activity.lastTimestamp)) {
                    activity.lastTimestamp = nowTimestamp
                    val bean = AiChatViewBean()
                    bean.chatType = 4
                    bean.functionType = activity.functionType
                    bean.chatContent = nowTimestamp.toString()
                    messages.add(bean)
                }
                //发送消息对象组装
                var dearBean = AiChatViewBean()
                dearBean.chatType = 1
                dearBean.functionType = activity.functionType
                dearBean.chatContent = text
                messages.add(dearBean)
                // The optional timestamp bean and the user's message go in one insert call,
                // timestamp first.
                activity.viewModel.insertAiChatViewBean(messages)
                activity.binding.inputField.setText("")
                activity.binding.itemList
                    .scrollToPosition(activity.aiChatAdapter.itemCount - 1)
                activity.sendQuestion(text)
                //发送按钮埋点
                TransInit.getTrackerListener().click(activity.functionType, "发送")

            } else {
                PendingTexts.vipSourceType = activity.functionType.orEmpty()
                SensorsEventTracker.trackClick(activity.functionType, buttonName = "预设问题")
                // 以 "-" 拼接路径段
                val paths = listOf(activity.functionType).toTypedArray()
                // Joins the path segments with "-" and then cuts the trailing dash, so "x" becomes
                // "x-" and then "x".
                val builder = StringBuilder()
                for (path in paths) {
                    builder.append(path).append("-")
                }
                RouterUtils.openVipCashier(
                    activity, builder.toString().substring(0, builder.length - 1)
                )
            }
        } else {
            SensorsEventTracker.trackClick(activity.functionType, buttonName = "登录")
            // Users who are not logged in never reach the VIP check.
            Router.build("/app/login")
                .navigation(activity)
        }
        //埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

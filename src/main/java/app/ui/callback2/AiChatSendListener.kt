/*
 * Handles a question submitted from the AI chat adapter by checking login, VIP status and
 * remaining quota, then recording and sending it. Logged-in users who are VIP or have quota above
 * zero get the question saved as chat beans, sent and tracked. When they are not VIP, their quota
 * for the current function type then drops by one. Other users are routed to the VIP cashier or
 * the login page.
 */
package app.ui.callback2

import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.util.SensorsEventTracker
import app.util.PendingTexts
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.LocalAnswerBean
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity
import com.teldabex.tibetanlanguage.ui.adapter.AiChatAdapter
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.teldabex.tibetanlanguage.router.Router

/**
 * AiChatActivity 的问题提交监听器
 * - 处理 AI 对话消息发送及配额扣减
 */
class AiChatSendListener(private val activity: AiChatActivity) :
    AiChatAdapter.QuestionSubmitListener {

    override fun onQuestionSubmit(local: LocalAnswerBean) {
        if (activity.liverUser.value.isRealLogin) {
            // 检查 VIP 和配额
            if (activity.liverUser.value.isVip || activity.savedSetting > 0) {
                // This check runs before anything is built or charged. A disabled footer is
                // treated as an answer still pending, so the user only gets a wait toast and no
                // quota is used.
                if (!activity.binding.footerLayout.isEnabled) {
                    ToastUtils.showNormal("正在思考回答中，请稍候...")
                    return
                }
                val chatList = ArrayList<AiChatViewBean>()
                val nowTs = System.currentTimeMillis()
                // 与上次记录的时间间隔足够时，先插入一条时间消息
                if (AppContextHolder.isIntervalElapsed(nowTs, activity.lastTimestamp)) {
                    // Storing the new time means another submit inside the interval adds only the
                    // question bean, not a second time bean.
                    activity.lastTimestamp = nowTs
                    val bean = AiChatViewBean().apply {
                        this.chatType = 4
                        this.functionType = activity.functionType
                        // The time bean's content is the current epoch milliseconds written as a
                        // string.
                        this.chatContent = nowTs.toString()
                    }
                    chatList.add(bean)
                }
                val bean = AiChatViewBean().apply {
                    this.chatType = 1
                    this.functionType = activity.functionType
                    this.chatContent = local.question
                }
                chatList.add(bean)
                // Both beans go in one insert with the time bean first, so it lands ahead of the
                // question it stamps.
                activity.viewModel.insertAiChatViewBean(chatList)
                activity.sendQuestion(local.question)
                TransInit.getTrackerListener().click(
                    activity.functionType,
                    activity.systemPrompt + local.question
                )
                // Quota is charged only after the question is sent. Each function type writes
                // savedSetting minus one into its own preference; for example, savedSetting 3
                // under "AI写作" stores 2. A function type that matches no branch is sent without
                // any deduction.
                if (!activity.liverUser.value.isVip) {
                    // 非VIP则消耗配额
                    when (activity.functionType) {
                        "AI写作" -> {
                            AppPreferences.playbackRepeat = activity.savedSetting - 1
                        }
                        "AI口语" -> {
                            AppPreferences.gestureControl = activity.savedSetting - 1
                        }
                        "AI外教" -> {
                            AppPreferences.autoCorrect = activity.savedSetting - 1
                        }
                        "AI考级" -> {
                            AppPreferences.headphoneMode = activity.savedSetting - 1
                        }
                        "AI阅读" -> {
                            AppPreferences.shuffleQueue = activity.savedSetting - 1
                        }
                        "AI翻译官" -> {
                            AppPreferences.recentFiles = activity.savedSetting - 1
                        }
                    }
                }
            } else {
                // This branch is reached by a logged-in non-VIP user whose quota is zero or less,
                // and nothing is sent. The function type is stored as the VIP source (empty if
                // null) before tracking and opening the cashier.
                PendingTexts.vipSourceType = activity.functionType.orEmpty()
                SensorsEventTracker.trackClickWithLocation(
                    functionType = activity.functionType,
                    functionTypeLoc = "vip角标"
                )
                RouterUtils.openVipCashier(
                    activity,
                    activity.functionType + "-vip角标"
                )
            }
        } else {
            // 未登录，跳转登录页
            Router.build("/app/login").navigation(activity)
        }
    }
}

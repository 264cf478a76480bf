/*
 * Sends typed text only while activity.answered is true (AiAnswerObserver sets it) and
 * checkLimit(1049) passes.
 */
package app.ui.callback

import com.hd.trans.ui.activity.AiChatActivity

class AiChatSendLambda(val activity: AiChatActivity) : ((t: String) -> Unit) {
    override fun invoke(it: String) {
        if (activity.answered) {
            if (activity.checkLimit(1049)) {
                activity.send(it, true)
            }
        }
    }
}

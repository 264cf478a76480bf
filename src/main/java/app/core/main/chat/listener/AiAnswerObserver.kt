package app.core.main.chat.listener

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Told the state of the asked answer (aiResponse): an answer is stored as an AI row (chatType 2)
 * and the input is given back; no answer yet asks again a second later; a failure stores its
 * message as an error row (chatType 0).
 */
class AiAnswerObserver(private val activity: AiChatActivity) : Observer<RCAiChatQueryData> {
    override fun onChanged(value: RCAiChatQueryData) {
        if (value.isSuccess && value.output.isNullOrEmpty()) {
            activity.lifecycleScope.launch {
                delay(1000)
                activity.requestAnswer()
            }
            return
        }
        val bean = AiChatViewBean()
        bean.functionType = activity.functionType
        if (value.isSuccess) {
            bean.chatType = 2
            bean.chatContent = value.output
        } else {
            bean.chatType = 0
            bean.code = value.code.toString()
            bean.chatContent = value.message
        }
        activity.viewModel.insertAiChatViewBean(bean)
        activity.setEditEnable(true)
    }
}

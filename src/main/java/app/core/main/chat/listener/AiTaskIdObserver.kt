package app.core.main.chat.listener

import androidx.lifecycle.Observer
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.RCAiChatData
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity

/**
 * Told the task id of a sent question: asks for its answer (aiResponse); a refused task ends the
 * question with an error row and gives the input back.
 */
class AiTaskIdObserver(private val activity: AiChatActivity) : Observer<RCAiChatData> {
    override fun onChanged(value: RCAiChatData) {
        if (value.isSuccess) {
            activity.taskId = value.task_id
            activity.requestAnswer()
        } else {
            val bean = AiChatViewBean()
            bean.chatType = 0
            bean.functionType = activity.functionType
            bean.code = value.code.toString()
            bean.chatContent = value.message
            activity.viewModel.insertAiChatViewBean(bean)
            activity.setEditEnable(true)
        }
    }
}

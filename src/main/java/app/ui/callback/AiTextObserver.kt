/*
 * Appends observed plain text to the answer list as a new AIAnswer. Unlike AiAnswerObserver, it
 * neither saves nor scrolls.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.network.bean.aiTrans.AIAnswer
import com.hd.trans.ui.activity.AiChatActivity

class AiTextObserver<T>(val activity: AiChatActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        val text = t as String
        activity.answerAdapter.addItem(AIAnswer(text))
    }
}

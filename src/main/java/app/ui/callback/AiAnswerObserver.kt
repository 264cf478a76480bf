/*
 * Observes new AI answers. It sets the activity's answered flag, appends the answer to the list,
 * schedules a scroll to the last item, then saves the answer to the database.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.AiChatRecordDataMgr
import com.hd.trans.network.bean.aiTrans.AIAnswer
import com.hd.trans.ui.activity.AiChatActivity

/**
 * 文件名：AiAnswerObserver
 * 描述：AI回答回调，添加item
 */
class AiAnswerObserver<T>(val activity: AiChatActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        val answer = t as AIAnswer
        activity.answered = true
        activity.answerAdapter.addItem(answer)
        // The scroll runs 300 ms later on the content view's queue and reads the list size at that
        // moment.
        activity.contentView.postDelayed(ScrollToBottomTask(this), 300L)
        AiChatRecordDataMgr.saveAIAnswer(answer)// 保存到数据库
    }

}

/*
 * Handles deleting one AI answer. It logs a tracker click, removes the item from the adapter's
 * list, and deletes the matching database record by its creation time.
 */
package app.ui.callback

import com.hd.trans.db.bean.AiChatRecordDataMgr
import com.hd.trans.files.adapter.AIAnswerAdapter
import com.hd.trans.network.bean.aiTrans.AIAnswer
import com.hd.trans.ui.base.TransInit

class AiAnswerDeleteLambda(val adapter: AIAnswerAdapter) : ((t: Int, answer: AIAnswer) -> Unit) {
    override fun invoke(index: Int, answer: AIAnswer) {// 删除单条
        TransInit.getTrackerListener().click("AI翻译", "删除")
        adapter.list.removeAt(index)
        adapter.notifyItemRemoved(index)
        // Rebinds from index to the end, so items that moved up after the removal get their new
        // positions.
        adapter.notifyItemRangeChanged(index, adapter.list.size)
        AiChatRecordDataMgr.deleteAiChatRecordByCreateTime(answer.createTime)// 从数据库删除
    }
}

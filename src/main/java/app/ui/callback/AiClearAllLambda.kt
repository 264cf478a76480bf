/*
 * Clears all chat records from both the list and the database, logging a tracker click first.
 */
package app.ui.callback

import com.hd.trans.db.bean.AiChatRecordDataMgr
import com.hd.trans.files.adapter.AIAnswerAdapter
import com.hd.trans.ui.base.TransInit

class AiClearAllLambda(val adapter: AIAnswerAdapter) : (() -> Unit) {
    override fun invoke() {//清除全部数据
        TransInit.getTrackerListener().click("AI翻译", "清除全部记录")
        // Reads index 0, so the list must hold at least one item. That first item is re-added, and
        // the list ends with exactly one entry.
        val item = adapter.list[0]
        adapter.list.clear()
        adapter.list.add(item)
        adapter.notifyDataSetChanged()
        AiChatRecordDataMgr.deleteAllAiChatRecord()// 清除数据库
    }
}

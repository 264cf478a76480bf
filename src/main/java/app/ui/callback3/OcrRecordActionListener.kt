/*
 * Callbacks for user actions on one OCR record item, each given the record bean and its position
 * in the list.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

/**
 * OCR记录操作监听器
 */
interface OcrRecordActionListener {
    fun onItemClick(bean: RCOcrRecordBean, position: Int)
    fun onItemLongClick(bean: RCOcrRecordBean, position: Int)
    fun onShareClick(bean: RCOcrRecordBean, position: Int)
    fun onDeleteClick(bean: RCOcrRecordBean, position: Int)
    fun onTranslateClick(bean: RCOcrRecordBean, position: Int)
}

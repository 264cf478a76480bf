package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 退出操作类，用于处理保存记录后的退出操作。
 * 负责在保存完成后发送添加记录事件、执行回调操作，并弹出保存成功提示。
 *
 * @param fragment 识别结果预览页面 Fragment 实例，提供访问记录 bean 等功能。
 * @param action 保存后的回调操作，用于定义后续退出逻辑。
 */
class ExitAfterSaveAction(
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Listeners get the bean's ocrType before action runs. The toast uses AppContextHolder rather
     * than the fragment, and shows after action.
     */
    override fun invoke() {

        // 发送添加记录事件，通知其他页面更新数据
        LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE")
            .post(RCEvent.AddRecordOcrType(fragment.bean.ocrType))
        // 执行保存后的回调操作
        action.invoke()
        // 弹出已保存到文档列表的提示信息
        AppContextHolder.showToast("已自动保存到文档列表")
    }
}

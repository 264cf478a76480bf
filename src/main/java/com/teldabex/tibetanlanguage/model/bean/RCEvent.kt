package com.teldabex.tibetanlanguage.model.bean

/**
 * LiveEventBus 上传递的事件和它们的键。
 */
object RCEvent {
    const val KEY_PAY_RESULT = "KEY_PAY_RESULT"
    const val KEY_ORDER_COUNT_DOWN = "KEY_ORDER_COUNT_DOWN"
    const val KEY_APPLY_ALL_FILTER = "KEY_APPLY_ALL_FILTER"
    const val KEY_REMAKE_PHOTO = "KEY_REMAKE_PHOTO"
    const val KEY_FILE_COUNT_CHANGED = "KEY_FILE_COUNT_CHANGED"
    const val KEY_FAVORITES_COUNT_CHANGED = "KEY_FAVORITES_COUNT_CHANGED"
    const val TRANSLATE_PROGRESS = "TRANSLATE_PROGRESS"

    /** 支付结果。 */
    data class EventPayResult(val orderId: String?, val payWay: RCPayWay, val status: RCPayStatus)

    /** 待支付订单倒计时，time 是已格式化的剩余时间。 */
    data class OrderCountDown(val time: String)

    /** 新增了某种识别类型的记录。 */
    data class AddRecordOcrType(val ocrType: RCOcrType)

    /** 某一页图片被编辑过。 */
    data class UpdateImage(val ocrResultBean: RCOcrResultBean)

    /** 预览翻到了第 index 页。 */
    data class UpdateImagePage(val index: Int)

    /** 当前页要用 image 重拍。 */
    data class RemakeImage(val image: String)

    /** 把 filter 应用到所有页。 */
    data class ApplyAllFilter(val filter: RCFilter)

    /** 编辑结束；reTrans 为 true 时需要重新翻译。 */
    data class EditResult(val reTrans: Boolean)

    /** 框选模式选中了第 index 段。 */
    data class BoxMode(val index: Int)

    /** 文件数量变化。 */
    data class FileCount(val number: Int)

    /** 收藏数量变化。 */
    data class FavoritesCount(val number: Int)

    /** 登录成功。 */
    data class LoginSuccess(val user: RCUser)

    /** 一键登录页关闭。 */
    class OneKeyLoginClose

    /** 记录列表需要刷新。 */
    object RecordFresh

    /** 开始初始化第三方 SDK；fromApplication：由 Application 发起。 */
    data class InitSdk(val fromApplication: Boolean)

    /** 从首页切到工具页。 */
    object Home2Tools
}

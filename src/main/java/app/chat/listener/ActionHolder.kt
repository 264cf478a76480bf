package app.chat.listener

/**
 * 操作缓存
 */
class ActionHolder(@JvmField val action: () -> Unit) {

    // 时间戳
    @JvmField
    var timestamp = 0L
}

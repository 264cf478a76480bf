package com.teldabex.tibetanlanguage.model.bean

/** 记录页共用的状态。 */
object RCRecordConstant {
    /** 当前所在文件夹的 id；空串为根目录。 */
    var CURRENT_PARENT_ID: String = ""

    /** 拍图识字是否为竖排文字模式。 */
    var IS_VERTICAL_WORDS: Boolean = false
}

package com.teldabex.tibetanlanguage.model.bean

/** 记录类型。value 是 t_ocr_table.recordType 列里存的整数。 */
enum class RCRecordType(var value: Int, var des: String) {
    FILE(0, "文件"),
    FOLDER(1, "文件夹"),
    IDFOLDER(2, "证件夹"),
    FILEUNSUCCESS(3, "未完成");

    companion object {
        /** 按 value 取值；未知的整数取 FILE。 */
        @JvmStatic
        fun from(value: Int): RCRecordType = values().firstOrNull { it.value == value } ?: FILE
    }
}

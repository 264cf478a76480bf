/*
 * Pairs each file kind with the integer stored per page and its dotted extension, and turns a
 * stored integer back into a kind.
 */
package com.teldabex.tibetanlanguage.model.bean

/**
 * 文件类型。type 是 t_ocr_result.fileType 列里存的整数，suffix 是带点的扩展名。
 */
enum class RCFileType(var type: Int, var suffix: String) {
    TXT(0, ".txt"),
    DOC(1, ".doc"),
    DOCX(2, ".docx"),
    XLS(3, ".xls"),
    XLSX(4, ".xlsx"),
    PDF(5, ".pdf"),
    PPT(6, ".ppt"),
    PPTX(7, ".pptx"),
    HTML(8, ".html"),
    PNG(9, ".png"),
    MP3(10, ".mp3"),
    WAV(11, ".wav"),
    AMR(12, ".amr"),
    WMA(13, ".wma"),
    OGG(14, ".ogg"),
    AAC(15, ".aac"),
    FLAC(16, ".flac"),
    M4A(17, ".m4a"),
    XLA(18, ".xla"),
    XLT(19, ".xlt"),
    POT(20, ".pot"),
    PPS(21, ".pps"),
    PPA(22, ".ppa"),
    DOT(23, ".dot");

    /**
     * from() scans the constants in declared order for a matching type; an unknown integer such as
     * 99 falls back to TXT instead of failing.
     */
    companion object {
        /** 按 type 取值；未知的整数取 TXT。 */
        @JvmStatic
        fun from(type: Int): RCFileType = values().firstOrNull { it.type == type } ?: TXT
    }
}

package com.teldabex.tibetanlanguage.model.bean

/**
 * 分享方式, one value per way (WeChat WECHAT, the share sheet SYSTEM, the PDF PDF, the picture
 * itself PIC). Share handlers match the first nine by ordinal, so they keep their order.
 */
enum class RCShareType {
    WECHAT,
    QQ,
    SYSTEM,
    TXT,
    WORD,
    PDF,
    PDFPREVIEW,
    PIC,
    LONGPIC,
    IMAGE,
    ORIGIN_VIDEO;
}

package com.teldabex.tibetanlanguage.model.bean

/** 分享方式。 */
enum class RCShareType {
    SYSTEM,
    WECHAT,
    WEIXIN,
    QQ,
    MORE,
    TXT,
    WORD,
    PDF,
    PDFPREVIEW,
    LONGPIC,
    PIC,
    IMAGE,
    ORIGIN_IMAGE,
    VIDEO,
    ORIGIN_VIDEO;
}

package com.teldabex.tibetanlanguage.model.bean

/** 分享方式。 */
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
    WEIXIN,
    MORE,
    IMAGE,
    ORIGIN_IMAGE,
    VIDEO,
    ORIGIN_VIDEO;
}

package com.teldabex.tibetanlanguage.model.bean

/** Answer of the quick OCR: the text (by line and smart-joined), word positions and the result file. */
class RCOcrBean(
    var tasktag: String = "",
    var txtcontent: String = "",
    var smartText: String = "",
    var downurl: String? = null,
    var wordpostion: List<RCWordsPosition>? = null,
    var imagesize: RCImageSize? = null,
) : RCApiData()

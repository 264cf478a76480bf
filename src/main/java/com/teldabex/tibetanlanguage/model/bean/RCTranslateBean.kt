package com.teldabex.tibetanlanguage.model.bean

/** Answer of api/v4/quickfanyi: the translated text. */
class RCTranslateBean(var txtcontent: String = "") : RCApiData()

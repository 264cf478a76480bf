package com.teldabex.tibetanlanguage.model.bean

import java.io.Serializable

/** 翻译语言项：语言代码和名称资源。按值比较，列表可按内容删除。 */
data class RCTranLang(var value: String, var nameRes: Int) : Serializable

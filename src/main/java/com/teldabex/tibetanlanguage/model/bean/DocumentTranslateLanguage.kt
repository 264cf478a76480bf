/*
 * Enum of document-translation languages, pairing each language code with its display-name string
 * resource.
 */
package com.teldabex.tibetanlanguage.model.bean

import androidx.annotation.StringRes
import com.hd.trans.R

enum class DocumentTranslateLanguage(
    var value: String,//语言代码
    @StringRes var nameRes: Int,//语言名称
) {
    ZH("zh", R.string.simplified_chinese),
    EN("en", R.string.english),

}

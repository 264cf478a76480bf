/*
 * Pairs each recognition language with its service code and a display-name resource.
 */
package com.teldabex.tibetanlanguage.model.bean

import com.teldabex.tibetanlanguage.R

/**
 * 识别语言。value 是识别接口的语言参数，也是 t_ocr_result.langType 列里存的值。
 */
enum class RCLangType(var value: String, var nameRes: Int) {
    CHN_ENG("CHN_ENG", R.string.lang_auto),
    CHN_("CHN", R.string.lang_zh),
    ENG_("ENG", R.string.lang_en),
    /**
     * The constant CHN carries code "CHT" and the traditional label, while CHN_ carries "CHN";
     * lookups must compare codes.
     */
    CHN("CHT", R.string.lang_cht),
    POR("POR", R.string.lang_pt),
    FRE("FRE", R.string.lang_fr),
    GER("GER", R.string.lang_de),
    ITA("ITA", R.string.lang_it),
    SPA("SPA", R.string.lang_es),
    RUS("RUS", R.string.lang_ru),
    JAP("JAP", R.string.lang_ja),
    KOR("KOR", R.string.lang_ko);
}

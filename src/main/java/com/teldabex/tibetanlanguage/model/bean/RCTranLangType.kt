/*
 * Pairs each translation language's interface code with its display-name string resource. Stored
 * codes are matched back by value, so DbConverter.toTranLangType turns a stored "fr" into FR; the
 * value strings therefore must stay unique and unchanged once rows hold them.
 */
package com.teldabex.tibetanlanguage.model.bean

import com.teldabex.tibetanlanguage.R

/**
 * 翻译语言。value 是翻译接口的语言代码，也是 t_ocr_result 里存的值。
 */
enum class RCTranLangType(var value: String, var nameRes: Int) {
    /**
     * AUTO is what an unmatched stored code reads back as in DbConverter.toTranLangType, e.g.
     * "xx".
     */
    AUTO("auto", R.string.lang_auto),
    ZH("zh", R.string.lang_zh),
    CHT("cht", R.string.lang_cht),
    EN("en", R.string.lang_en),
    JA("ja", R.string.lang_ja),
    FR("fr", R.string.lang_fr),
    TH("th", R.string.lang_th),
    RU("ru", R.string.lang_ru),
    DE("de", R.string.lang_de),
    VI("vi", R.string.lang_vi),
    SV("sv", R.string.lang_sv),
    KO("ko", R.string.lang_ko),
    EL("el", R.string.lang_el),
    NL("nl", R.string.lang_nl),
    PL("pl", R.string.lang_pl),
    DA("da", R.string.lang_da),
    FI("fi", R.string.lang_fi),
    CS("cs", R.string.lang_cs),
    HU("hu", R.string.lang_hu),
    IT("it", R.string.lang_it),
    PT("pt", R.string.lang_pt),
    AR("ar", R.string.lang_ar),
    ES("es", R.string.lang_es),
    RO("ro", R.string.lang_ro),
    ET("et", R.string.lang_et),
    BG("bg", R.string.lang_bg),
    SL("sl", R.string.lang_sl);
}

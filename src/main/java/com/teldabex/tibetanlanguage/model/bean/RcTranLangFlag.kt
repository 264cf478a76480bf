package com.teldabex.tibetanlanguage.model.bean

import com.teldabex.tibetanlanguage.R

/**
 * value holds the language code. nameRes is not unique across entries, so look up entries by
 * value, not by label.
 */
enum class RcTranLangFlag(var value: String, var nameRes: Int) {

    ZH("zh", R.string.lang_zh),
    /**
     * ZHT shares the lang_zh label with ZH, so only value tells them apart.
     */
    ZHT("zh-TW", R.string.lang_zh),
    EN("en", R.string.lang_en),
    JA("ja", R.string.lang_ja),
    FR("fr", R.string.lang_fr),
    TH("th", R.string.lang_th),
    RU("ru", R.string.lang_ru),
    DE("de", R.string.lang_de),
    SV("sv", R.string.lang_sv),
    KO("ko", R.string.lang_ko),
    EL("el", R.string.lang_el),
    NL("nl", R.string.lang_nl),
    PL("pl", R.string.lang_pl),
    DA("da", R.string.lang_da),
    FI("fi", R.string.lang_fi),
    IT("it", R.string.lang_it),
    PT("pt", R.string.lang_pt),
    AR("ar", R.string.lang_ar),
    ES("es", R.string.lang_es),
    RO("ro", R.string.lang_ro),
    HI("hi", R.string.lang_hi),
    /**
     * ML through TA reuse lang_hi, so they show the same label as HI.
     */
    ML("ml", R.string.lang_hi),
    MR("mr", R.string.lang_hi),
    PA("pa", R.string.lang_hi),
    SI("si", R.string.lang_hi),
    TE("te", R.string.lang_hi),
    TA("ta", R.string.lang_hi),
    NO("no", R.string.lang_no),
    CA("ca", R.string.lang_ca),
    AZ("az", R.string.lang_az),
    BN("bn", R.string.lang_bn),
    BH("bg", R.string.lang_bg),
    HR("hr", R.string.lang_hr),
    CS("cs", R.string.lang_cs),
    HU("hu", R.string.lang_hu),
    ID("id", R.string.lang_id),
    /**
     * JV reuses the lang_id label of ID.
     */
    JV("jv", R.string.lang_id),
    FA("fa", R.string.lang_fa),
    KA("ka", R.string.lang_ka),
    KM("km", R.string.lang_km),
    LO("lo", R.string.lang_lo),
    MN("mn", R.string.lang_mn),
    MY("my", R.string.lang_my),
    MS("ms", R.string.lang_ms),
    HA("ha", R.string.lang_ha),
    UR("ur", R.string.lang_ur),
    FIL("fil", R.string.lang_fil),
    HE("he", R.string.lang_he),
    TR("tr", R.string.lang_tr),
    SW("SW", R.string.lang_sw),
    UK("uk", R.string.lang_uk),
    UZ("uz", R.string.lang_uz),
    VI("vi", R.string.lang_vi)
}

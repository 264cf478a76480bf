package com.teldabex.tibetanlanguage.model.bean

import com.teldabex.tibetanlanguage.R

/**
 * value holds the language code. nameRes is not unique across entries, so look up entries by
 * value, not by flag.
 */
enum class RcTranLangFlag(var value: String, var nameRes: Int) {

    ZH("zh", R.mipmap.ico_flag_cn),
    /**
     * ZHT shares the ico_flag_cn flag with ZH, so only value tells them apart.
     */
    ZHT("zh-TW", R.mipmap.ico_flag_cn),
    EN("en", R.mipmap.ico_flag_en),
    JA("ja", R.mipmap.ico_flag_ja),
    FR("fr", R.mipmap.ico_flag_fr),
    TH("th", R.mipmap.ico_flag_th),
    RU("ru", R.mipmap.ico_flag_ru),
    DE("de", R.mipmap.ico_flag_de),
    SV("sv", R.mipmap.ico_flag_sv),
    KO("ko", R.mipmap.ico_flag_ko),
    EL("el", R.mipmap.ico_flag_el),
    NL("nl", R.mipmap.ico_flag_nl),
    PL("pl", R.mipmap.ico_flag_pl),
    DA("da", R.mipmap.ico_flag_da),
    FI("fi", R.mipmap.ico_flag_fi),
    IT("it", R.mipmap.ico_flag_it),
    PT("pt", R.mipmap.ico_flag_pt),
    AR("ar", R.mipmap.ico_flag_ar),
    ES("es", R.mipmap.ico_flag_es),
    RO("ro", R.mipmap.ico_flag_ro),
    HI("hi", R.mipmap.icon_flag_in),
    /**
     * ML through TA reuse icon_flag_in, so they show the same flag as HI.
     */
    ML("ml", R.mipmap.icon_flag_in),
    MR("mr", R.mipmap.icon_flag_in),
    PA("pa", R.mipmap.icon_flag_in),
    SI("si", R.mipmap.icon_flag_in),
    TE("te", R.mipmap.icon_flag_in),
    TA("ta", R.mipmap.icon_flag_in),
    NO("no", R.mipmap.ico_flag_nwl),
    CA("ca", R.mipmap.ico_flag_ctl),
    AZ("az", R.mipmap.icon_flag_aze),
    BN("bn", R.mipmap.icon_flag_bd),
    BH("bg", R.mipmap.icon_flag_bul),
    HR("hr", R.mipmap.icon_flag_cro),
    CS("cs", R.mipmap.icon_flag_cz),
    HU("hu", R.mipmap.icon_flag_hu),
    ID("id", R.mipmap.icon_flag_id),
    /**
     * JV reuses the icon_flag_id flag of ID.
     */
    JV("jv", R.mipmap.icon_flag_id),
    FA("fa", R.mipmap.icon_flag_iri),
    KA("ka", R.mipmap.icon_flag_kaz),
    KM("km", R.mipmap.icon_flag_kh),
    LO("lo", R.mipmap.icon_flag_la),
    MN("mn", R.mipmap.icon_flag_mgl),
    MY("my", R.mipmap.icon_flag_mya),
    MS("ms", R.mipmap.icon_flag_mys),
    HA("ha", R.mipmap.icon_flag_ng),
    UR("ur", R.mipmap.icon_flag_pak),
    FIL("fil", R.mipmap.icon_flag_phi),
    HE("he", R.mipmap.icon_flag_sara),
    TR("tr", R.mipmap.icon_flag_tr),
    SW("SW", R.mipmap.icon_flag_tz),
    UK("uk", R.mipmap.icon_flag_ua),
    UZ("uz", R.mipmap.icon_flag_uzb),
    VI("vi", R.mipmap.icon_flag_vnm)
}

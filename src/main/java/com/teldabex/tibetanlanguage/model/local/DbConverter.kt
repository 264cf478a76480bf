/*
 * Converts between column values and model types for AppDataBase: enum columns go through a scan
 * of the enum's entries or its from() function, object and list columns through one shared Gson
 * instance via the private fromJson. Enum readers fall back to a fixed entry when nothing matches;
 * JSON readers return null for a null or empty column except where a non-null default is supplied,
 * as for signs, pdfConfig and string lists.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.PointF
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldabex.tibetanlanguage.model.bean.DocumentTranslateLanguage
import com.teldabex.tibetanlanguage.model.bean.RCA4Image
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCImageSize
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCMask
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCPdfConfig
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.model.bean.RCSignBean
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.RCWordsPosition
import com.teldabex.tibetanlanguage.model.bean.RecognizeResult

/**
 * Room type converters of [AppDataBase]: enums are stored as their value, objects and lists as
 * Gson JSON. Unknown or empty stored values read back as the default.
 */
class DbConverter {
    val gson = Gson()

    fun fromOcrType(type: RCOcrType): Int = type.value

    /**
     * Linear scan over the entries; a stored number no entry carries, e.g. 99, yields CameraWords
     * instead of throwing.
     */
    fun toOcrType(value: Int): RCOcrType =
        RCOcrType.values().firstOrNull { it.value == value } ?: RCOcrType.CameraWords

    /**
     * A null or unmatched code gives CHN_ENG; likewise for toTranLangType below, "fr" gives FR and
     * "xx" gives AUTO.
     */
    fun toLangType(value: String?): RCLangType =
        RCLangType.values().firstOrNull { it.value == value } ?: RCLangType.CHN_ENG

    fun toTranLangType(value: String?): RCTranLangType =
        RCTranLangType.values().firstOrNull { it.value == value } ?: RCTranLangType.AUTO

    fun toDocumentTranslateLanguage(value: String?): DocumentTranslateLanguage =
        DocumentTranslateLanguage.values().firstOrNull { it.value == value } ?: DocumentTranslateLanguage.ZH

    fun toFileType(type: Int): RCFileType = RCFileType.from(type)

    fun toFilter(type: Int): RCFilter = RCFilter.from(type)

    fun toRecordType(value: Int): RCRecordType = RCRecordType.from(value)

    /**
     * Anonymous TypeToken subclasses keep the element type, so Gson builds PointF objects rather
     * than maps.
     */
    fun toPoints(json: String?): List<PointF>? = fromJson(json, object : TypeToken<List<PointF>>() {})

    fun toWordsPositions(json: String?): List<RCWordsPosition>? =
        fromJson(json, object : TypeToken<List<RCWordsPosition>>() {})

    fun toRecognizeResults(json: String?): List<RecognizeResult>? =
        fromJson(json, object : TypeToken<List<RecognizeResult>>() {})

    fun toImageSize(json: String?): RCImageSize? = fromJson(json, object : TypeToken<RCImageSize>() {})

    fun toMask(json: String?): RCMask? = fromJson(json, object : TypeToken<RCMask>() {})

    /**
     * Null or empty JSON reads as a new empty list, so callers never receive null signs.
     */
    fun toSigns(json: String?): List<RCSignBean> = fromJson(json, object : TypeToken<List<RCSignBean>>() {}) ?: ArrayList()

    fun toPdfConfig(json: String?): RCPdfConfig =
        fromJson(json, object : TypeToken<RCPdfConfig>() {}) ?: RCPdfConfig()

    fun toA4Image(json: String?): RCA4Image? = fromJson(json, object : TypeToken<RCA4Image>() {})

    /**
     * An empty list is written as "[]", which toStringList reads back as empty.
     */
    fun fromStringList(list: List<String>): String = gson.toJson(list)

    fun toStringList(json: String?): List<String> =
        fromJson(json, object : TypeToken<List<String>>() {}) ?: emptyList()

    /**
     * Null or empty text short-circuits to null; malformed JSON is not caught, and Gson throws
     * JsonSyntaxException.
     */
    private fun <T> fromJson(json: String?, token: TypeToken<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, token.type)
}

/*
 * A record row that Room persists, while the @Ignore fields hold its pages and conversion state
 * only in memory. Pages are loaded into ocrResult separately. The derived properties and
 * getShareContent read ocrResult, and isNeedBaike and recognitionResultString look only at the
 * first page. The bean crosses Intents as one Gson JSON string, and asLite drops the pages first
 * to keep that string small.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.util.UUID

/**
 * 一条记录（文件、文件夹或证件夹），存于 t_ocr_table（列见 app.settings.OcrRecordDaoImpl）。
 * 它的各页 ocrResult 存在 t_ocr_result，按 recordId 关联。
 */
@Entity(tableName = "t_ocr_table")
data class RCOcrRecordBean(
    var recordName: String = "",
    var ocrType: RCOcrType = RCOcrType.CameraScan,
    var langType: RCLangType = RCLangType.CHN_ENG,
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var recordType: RCRecordType = RCRecordType.FILE,
    var parentId: String = "",
    var cover: String = "",
    var childSize: Int = 0,
    var createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),
    var firstLetter: String = "",
    var isRead: Boolean = false,
    var pdfConfig: RCPdfConfig = RCPdfConfig(),
    var a4Image: RCA4Image? = null,
    @Ignore var isProcessing: Boolean = false,
    @Ignore var ocrResult: List<RCOcrResultBean> = emptyList(),
    /** A conversion's state (1 done, 3 failed), its source file and its page count. */
    @Ignore var status: Int = 0,
    @Ignore var filePath: String = "",
    @Ignore var pageNumber: Int = 0,
) : Parcelable {

    /** 第一页。 */
    val firstResult: RCOcrResultBean?
        get() = ocrResult.firstOrNull()

    /** 证件类记录挂在证件夹下。 */
    val isIdPageType: Boolean
        get() = RCOcrType.isTicket(ocrType)

    val isObjectRecognition: Boolean
        get() = ocrType.ocr == "objectRecognition"

    /** 识物结果要查百科。 */
    val isNeedBaike: Boolean
        get() = isObjectRecognition && firstResult?.objectRecognitionResult?.isNotEmpty() == true

    /** 识物结果的文字：每个结果一行，名称和可信度。没有结果时为 null。 */
    val recognitionResultString: String?
        get() = firstResult?.objectRecognitionResult?.takeIf { it.isNotEmpty() }
            ?.joinToString("\n") { "${it.name.orEmpty()} ${(it.score * 100).toInt()}%" }

    /**
     * 分享的文字：index 为 -1 时取所有页，按页序拼接；否则取第 index 页。优先取翻译好的
     * 分段文字，没有时取逐行文字。
     */
    fun getShareContent(index: Int): String {
        // A negative index takes every page. An index past the end gives an empty list and so an
        // empty string; for example, index 5 of a 3-page record gives "".
        val pages = if (index < 0) ocrResult else listOfNotNull(ocrResult.getOrNull(index))
        // For each page, a null or empty smart text falls back to the line text, and a null line
        // text becomes "". Pages are joined by single newlines.
        return pages.joinToString("\n") { page ->
            page.txtContentSmart?.takeIf { it.isNotEmpty() } ?: page.txtContentLine.orEmpty()
        }
    }

    /** Appends one page to ocrResult. */
    fun addOcrResultBean(bean: RCOcrResultBean) {
        // Builds a new list instead of changing the old one, so a list read from ocrResult earlier
        // keeps its old contents.
        ocrResult = ocrResult + bean
    }

    /** 不带各页内容的副本，放进 Intent/Bundle 用。 */
    fun asLite(): RCOcrRecordBean = copy(ocrResult = emptyList())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole bean is written as one JSON string, including ocrResult unless asLite was
        // used, so a record with many pages makes a large parcel.
        parcel.writeString(GSON.toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCOcrRecordBean> {
        private val GSON = Gson()

        /**
         * Reads back the single JSON string that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): RCOcrRecordBean =
            GSON.fromJson(parcel.readString(), RCOcrRecordBean::class.java)

        override fun newArray(size: Int): Array<RCOcrRecordBean?> = arrayOfNulls(size)
    }
}

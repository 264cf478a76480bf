package com.teldabex.tibetanlanguage.model.bean

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.util.UUID

/**
 * 一页识别结果，存于 t_ocr_result（列见 app.settings.OcrResultDaoImpl）。构造参数的顺序就是
 * DAO 读出一行时的顺序。
 */
@Entity(tableName = "t_ocr_result")
data class RCOcrResultBean(
    var ocrType: RCOcrType = RCOcrType.CameraWords,
    var langType: RCLangType = RCLangType.CHN_ENG,
    var fileType: RCFileType = RCFileType.TXT,
    var recordId: String? = "",
    var txtContentLine: String? = "",
    var txtContentSmart: String? = "",
    var taskTag: String? = "",
    var downloadUrl: String? = "",
    var downloadFile: String? = "",
    var unZipDir: String? = "",
    var isLine: Boolean = false,
    var originalFile: String? = "",
    var cropFile: String? = "",
    var points: List<PointF>? = null,
    var tranLangType: RCTranLangType = RCTranLangType.AUTO,
    var translateLangType: RCTranLangType = RCTranLangType.EN,
    var fromLanguage: String? = "",
    var toLanguage: String? = "",
    var preDocumentTranslateLanguage: DocumentTranslateLanguage = DocumentTranslateLanguage.ZH,
    var postDocumentTranslateLanguage: DocumentTranslateLanguage = DocumentTranslateLanguage.EN,
    var translateContent: String? = "",
    var rotate: Int = 0,
    var isCropAll: Boolean = false,
    var filter: RCFilter = RCFilter.Original,
    var waterWords: String? = "",
    var wordsPosition: List<RCWordsPosition>? = null,
    var objectRecognitionScene: String? = "",
    var objectRecognitionResult: List<RecognizeResult>? = null,
    var selectContent: String? = "",
    var isHandWrite: Boolean = false,
    var isVerticalWords: Boolean = false,
    var imageSize: RCImageSize? = null,
    var sortIndex: Int = 0,
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var mask: RCMask? = null,
    var signs: List<RCSignBean> = ArrayList(),
) : Parcelable {

    /** Recognised as one long picture (chunked upload). */
    @Ignore
    var longPicture: Boolean = false

    /** A page holds at most five signs. */
    fun canAddSign(): Boolean = signs.size < 5

    fun addSign(sign: RCSignBean) {
        signs = ArrayList(signs).apply { add(sign) }
    }

    /** The text shown: the line text or the smart (paragraph) text, as isLine chooses. */
    var textContent: String?
        get() = if (isLine) txtContentLine else txtContentSmart
        set(value) {
            if (isLine) txtContentLine = value else txtContentSmart = value
        }

    /** The text being edited, before it is kept as textContent. */
    @Ignore
    var tempText: String = ""

    /** The text as the page shows it now: the edit in tempText when there is one, else textContent. */
    val realTimeText: String
        get() = tempText.ifEmpty { textContent.orEmpty() }

    /** Set once the text correction has been applied to this page. */
    @Ignore
    var isCorrected: Boolean = false

    /** Text correction needs text. */
    fun canCorrection(): Boolean = !isObjectRecognition && realTimeText.isNotBlank()

    /** An edit not yet kept as textContent. */
    fun needSave(): Boolean = tempText.isNotEmpty() && tempText != textContent

    fun hasWordsPosition(): Boolean = !wordsPosition.isNullOrEmpty()

    /** The first object recognised, or null. */
    val recognitionResult: RecognizeResult?
        get() = objectRecognitionResult?.firstOrNull()

    /** 识物结果的文字：每个结果一行，名称和可信度。没有结果时为 null。 */
    val recognitionResultString: String?
        get() = objectRecognitionResult?.takeIf { it.isNotEmpty() }
            ?.joinToString("\n") { "${it.name.orEmpty()} ${(it.score * 100).toInt()}%" }

    /** Dish, landmark, logo and car results: their text names the thing, looked up in the encyclopaedia. */
    val isNeedBaike: Boolean
        get() = ocrType == RCOcrType.OCR_CAI_PIN || ocrType == RCOcrType.OCR_DIBIAO ||
                ocrType == RCOcrType.OCR_SHANG_BIAO || ocrType == RCOcrType.OCR_CX

    /** 页面上显示的图：有裁剪图用裁剪图，否则用原图。 */
    val displayImage: String
        get() = if (!TextUtils.isEmpty(cropFile)) cropFile!! else originalFile.orEmpty()

    /** 是否已有识别结果。 */
    val isHaveOcr: Boolean
        get() = !TextUtils.isEmpty(txtContentLine) || !TextUtils.isEmpty(txtContentSmart) ||
                !TextUtils.isEmpty(downloadFile)

    /** 是否为识物类结果。 */
    val isObjectRecognition: Boolean
        get() = ocrType.ocr == "objectRecognition"

    /** 是否为需识别文字的结果（识字、手写、图片转文档）。 */
    val isOcr: Boolean
        get() = ocrType.ocr == "ocr" || ocrType.ocr == "handwriting" || ocrType.ocr.startsWith("jpg2")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GSON.toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCOcrResultBean> {
        private val GSON = Gson()

        override fun createFromParcel(parcel: Parcel): RCOcrResultBean =
            GSON.fromJson(parcel.readString(), RCOcrResultBean::class.java)

        override fun newArray(size: Int): Array<RCOcrResultBean?> = arrayOfNulls(size)
    }
}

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

package app.network.api

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.PixabayImage
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCToPDFFileType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang

interface OcrService {
    /**
     * Takes a model name instead of languages; translate below takes source and target languages.
     */
    suspend fun translateText(
        text: String,
        model: String,
    ): String

    suspend fun searchImages(
        keyword: String,
    ): List<PixabayImage>

    /**
     * The progress callback is optional, and the result list may be null.
     */
    suspend fun recognizeDocument(
        type: RCOcrType,
        filePath: String,
        meta: String?,
        fileName: String,
        onProgress: ((Int) -> Unit)?,
    ): List<RCOcrResultBean>?

    suspend fun updateOcrResult(bean: RCOcrResultBean)

    /**
     * Addresses the result by position, unlike updateOcrResult, which passes only the bean.
     */
    suspend fun editOcrResultAt(
        index: Int,
        bean: RCOcrResultBean,
    )

    /**
     * Same as recognizeWithLanguages except the languages are RCTranLang values. Languages, pages
     * and options may all be null.
     */
    suspend fun recognizeAndTranslate(
        filePath: String,
        meta: String?,
        type: RCOcrType,
        fileName: String,
        fromLang: RCTranLang?,
        toLang: RCTranLang?,
        pages: List<Int>?,
        options: List<PdfOptions>?,
        onProgress: ((Int) -> Unit)?,
    ): List<RCOcrResultBean>?

    suspend fun recognizeWithLanguages(
        filePath: String,
        meta: String?,
        type: RCOcrType,
        fileName: String,
        fromLang: String?,
        toLang: String?,
        pages: List<Int>?,
        options: List<PdfOptions>?,
        onProgress: ((Int) -> Unit)?,
    ): List<RCOcrResultBean>?

    suspend fun saveOcrResults(
        data: ArrayList<RCOcrResultBean>,
        fileName: String,
    ): Boolean

    suspend fun clearCorrectionResult(ocrInfo: RCOcrResultBean)

    /**
     * The replace and save flags are separate, so replacing without saving is possible. Returns a
     * bean rather than updating in place.
     */
    suspend fun applyCorrectionDiff(
        ocrInfo: RCOcrResultBean,
        replace: Boolean,
        text: String,
        save: Boolean,
    ): RCOcrResultBean

    /**
     * Returns nothing, so callers get no confirmation that anything was recorded.
     */
    suspend fun ensureCorrectionRecorded(ocrInfo: RCOcrResultBean)

    suspend fun requestCorrection(ocrInfo: RCOcrResultBean): RCCorrectionResponse

    /**
     * Paths are passed as an ArrayList, and the result is a record bean, not a file path.
     */
    suspend fun convertToPdf(
        fileName: String,
        fileType: RCToPDFFileType,
        paths: ArrayList<String>,
    ): RCOcrRecordBean

    suspend fun translate(
        text: String,
        from: String,
        to: String,
    ): String

    suspend fun loadNetCorrectionResult(ocrInfo: RCOcrResultBean)
}

package app.network.api

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.PixabayImage
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCToPDFFileType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang

/**
 * 图像相关的网络仓库：OCR、文件转换、翻译、纠错与照片修复（OcrRepositoryImpl）。
 */
interface OcrService {
    /**
     * Converts the image at path to the given extension on the server; returns the local result
     * path.
     */
    suspend fun translateText(path: String, outputExtension: String): String?

    suspend fun queryImageList(keyword: String): List<PixabayImage>?

    /**
     * Renders the PDF at path to page images, one result per page; the progress callback is
     * optional.
     */
    suspend fun pdf2ImagePreview(
        type: RCOcrType,
        path: String,
        option: String? = "",
        fileName: String = "",
        onProgress: ((Int) -> Unit)? = null,
    ): List<RCOcrResultBean>

    suspend fun fuzzyFaceRepair(bean: RCOcrResultBean)

    suspend fun enlargedPhoto(scale: Int, bean: RCOcrResultBean)

    suspend fun longQuickocr(bean: RCOcrResultBean): RCOcrBean

    /**
     * Same as quickTransform except the languages are RCTranLang values. Languages, pages and
     * options may all be null.
     */
    suspend fun quickTransform2(
        localPath: String,
        downloadPath: String?,
        ocrType: RCOcrType,
        token: String,
        transLang: RCTranLang?,
        tranLangType: RCTranLang?,
        vocrPageSelect: MutableList<Int>?,
        option: MutableList<PdfOptions>?,
        progress: ((Int) -> Unit)?,
    ): MutableList<RCOcrResultBean>

    suspend fun quickTransform(
        filePath: String,
        password: String?,
        ocrType: RCOcrType,
        fileName: String,
        fromLanguage: String?,
        toLanguage: String?,
        pages: List<Int>?,
        pdfOptions: List<PdfOptions>?,
        progress: ((Int) -> Unit)?,
    ): List<RCOcrResultBean>

    suspend fun saveOcrResults(
        ocrGroups: ArrayList<RCOcrResultBean>,
        imgName: String,
    ): Boolean

    suspend fun oldPhotoRepair(bean: RCOcrResultBean)

    /**
     * Returns the bean, updated with the recognition result.
     */
    suspend fun ocrResultCameraScan(
        ocrBean: RCOcrResultBean,
        downloadOcrFile: Boolean = true,
        downloadFilePath: String = "",
        longQuickOcr: Boolean = true,
    ): RCOcrResultBean

    suspend fun paintBWPhoto(data: RCOcrResultBean)

    suspend fun errorCorrection(data: RCOcrResultBean): RCCorrectionResponse

    /**
     * Paths are passed as an ArrayList, and the result is a record bean, not a file path.
     */
    suspend fun pdfToOffice(
        path: String,
        type: RCToPDFFileType,
        inputPath: ArrayList<String>,
    ): RCOcrRecordBean

    suspend fun convertTextFile(
        from: String,
        to: String,
        text: String,
    ): String

    suspend fun saveEnlargedCropFile(bean: RCOcrResultBean)
}

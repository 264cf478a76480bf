package app.settings

import android.graphics.Bitmap
import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import okhttp3.ResponseBody
import java.io.File

/**
 * The local file service the repositories hand their file work to (LocalServiceImpl): splitting
 * a file into upload chunks, saving bitmaps and downloads, ID photo layouts and image counting.
 */
interface ChunkUploadApi {
    suspend fun makeIdPhotos(path: String, specInfo: SpecInfo): LinkedHashMap<String, String>

    /** Lays the photo out on a print sheet; null when it is too large for a 2x2 grid. */
    suspend fun makePrintIdPhoto(path: String): String?

    suspend fun saveImageToFile(bitmap: Bitmap, name: String = "", recycle: Boolean = false): File

    suspend fun writeResponseBodyToDisk(body: ResponseBody, url: String, name: String): File

    suspend fun imageCount(
        recordName: String,
        ocrResultBean: RCOcrResultBean,
        modelBean: ModelManager.ModelBean,
    ): Pair<String, String>

    /** 1 MiB chunks, the last one taking the remainder. */
    suspend fun splitFile(file: File): ArrayList<File>
}

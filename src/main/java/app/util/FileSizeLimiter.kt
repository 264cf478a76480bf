/*
 * Decides whether the file at a path may be imported. It returns an OverSizeOptions whose errMsg
 * is a string resource id when a limit is exceeded, and null when the file passes. Audio files are
 * checked first by size and then by an estimated duration. Other files use the PDF limit for the
 * PDF operation types, and a limit based on the user's VIP status for everything else.
 */
package app.util

import android.media.MediaMetadataRetriever
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File

/**
 * 文件大小限制
 */
object FileSizeLimiter {

    data class OverSizeOptions(
        val errMsg: Int? = null
    )

    fun checkFileSize(path: String, type: RCOcrType?): OverSizeOptions {
        val file = File(path)
        val vipSize = 50 * 1024 * 1024 // 50MB
        val normalSize = 20 * 1024 * 1024 // 20MB
        val pdfSize = 100 * 1024 * 1024 // 100MB
        val imgAndAudioSize = 200 * 1024 * 1024 // 200MB
        val maxDuration = 10800 // 3小时（秒）
        /**
         * Audio is recognised from the path alone, so type plays no part for audio files. A
         * non-audio file with a null type falls through to the VIP or normal limit.
         */
        return if (FileUtils.isAudio(path)) {
            if (file.length() > imgAndAudioSize) {
                OverSizeOptions(errMsg = R.string.ocr_import_audio_fail_hint)
            } else {
                var audioDuration: Long = 0
                try {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(file.absolutePath)
                    val bitrate =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                            ?.toLong() ?: 0L
                    val fileSizeInBits = file.length() * 8
                    // Bits divided by bits per second gives whole seconds: a 10 MB file at 128000
                    // bps gives 83886080 / 128000 = 655. If there is no bitrate, the value is 0,
                    // the division throws and is caught, and the duration stays 0, so the file is
                    // accepted.
                    audioDuration = fileSizeInBits / bitrate
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (audioDuration > maxDuration) {
                    OverSizeOptions(errMsg = R.string.ocr_import_audio_fail_hint2)
                } else {
                    OverSizeOptions()
                }
            }
        } else {
            when (type) {
                // Every comparison uses a strict greater-than, so a file exactly at its limit
                // passes.
                RCOcrType.PdfSplit, RCOcrType.PdfMerge,
                RCOcrType.PdfExtractImage, RCOcrType.PdfDecryption,
                RCOcrType.PdfEncrypt, RCOcrType.Pdf2Image -> {
                    // PDF文件
                    if (file.length() > pdfSize) {
                        OverSizeOptions(errMsg = R.string.split_fail_hint)
                    } else {
                        OverSizeOptions()
                    }
                }

                else -> {
                    if (AppPreferences.user.isVip) {
                        if (file.length() > vipSize) {
                            OverSizeOptions(errMsg = R.string.vip_ocr_immersive_reading_fail_hint)
                        } else {
                            OverSizeOptions()
                        }
                    } else {
                        if (file.length() > normalSize) {
                            OverSizeOptions(errMsg = R.string.no_vip_ocr_immersive_reading_fail_hint)
                        } else {
                            OverSizeOptions()
                        }
                    }
                }
            }
        }
    }

}

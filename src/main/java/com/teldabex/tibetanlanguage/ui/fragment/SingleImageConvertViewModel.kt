/*
 * Runs an image job in a coroutine and reports completion through progress. For convert type 9 the
 * image is sent for OCR translation and the result saved to the gallery; other types compress or
 * resize it with MagickHelper into a new album file. Magick exceptions and unsuccessful results
 * both become OcrException codes chosen by type. getImageSize reads dimensions separately and
 * hands them to a callback.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.image.magick.MagickHelper
import app.ocr.viewmodel.AppContextHolder
import app.network.api.OcrService
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.ImageUtil
import com.garsalix.frame.base.BaseViewModel
import magick.ImageInfo
import magick.MagickException
import magick.MagickImage

class SingleImageConvertViewModel(private val ocrRepo: OcrService) : BaseViewModel() {
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    private val mutableProgress = MutableLiveData<Int>()
    /**
     * Only ever receives 100, posted after a successful job; a failed job throws before that.
     */
    val progress: LiveData<Int> = mutableProgress

    fun convert(
        path: String,
        targetSize: Long = 1,
        targetWidth: Int = 1,
        targetHeight: Int = 1,
        imageType: String = "",
        imageConvertType: Int
    ) {
        launchCoroutine(exceptionHandler) {
            executeRequest(true) {
                var isSuccess = false
                var destPath = ""
                // Type 9 bypasses Magick entirely, so destPath stays empty on this branch.
                if (imageConvertType == 9) {
                    val translateText = ocrRepo.translateText(path, imageType)
                    val save2Gallery = ImageUtil.save2Gallery(translateText)
                    isSuccess = save2Gallery.isNotEmpty()
                } else {
                    executeIo {
                        try {
                            // The output file name is built from the source path's extension.
                            destPath = FileUtils.getAlbumFileName(FileUtils.getExtension(path))
                            // Type 2 compresses toward targetSize; every other type uses
                            // convertImage's own boolean with targetWidth and targetHeight.
                            isSuccess = if (imageConvertType == 2) {
                                // compression reports no result of its own
                                MagickHelper.instance.compressImage(path, targetSize, destPath)
                                true
                            } else MagickHelper.instance.convertImage(path, destPath, targetWidth, targetHeight)
                        } catch (e: MagickException) {
                            e.printStackTrace()
                            // Codes by type: 2 gives 20016, 4 gives 20017, anything else 20012;
                            // the same mapping follows a false result below, so both failures look
                            // alike to callers.
                            when (imageConvertType) {
                                2 -> throw OcrException(20016)
                                4 -> throw OcrException(20017)
                                else -> throw OcrException(20012)
                            }
                        }
                    }
                }

                // make the new file visible to the gallery
                if (isSuccess) MediaScannerConnection.scanFile(AppContextHolder.context, arrayOf(destPath), null, null)
                else when (imageConvertType) {
                    2 -> throw OcrException(20016)
                    4 -> throw OcrException(20017)
                    else -> throw OcrException(20012)
                }
                // postValue is used because this may run off the main thread.
                mutableProgress.postValue(100)
            }
        }
    }

    /**
     * If reading fails, the null result skips run, so block is never called.
     */
    fun getImageSize(path: String, block: (Int, Int) -> Unit) {
        launchCoroutine(exceptionHandler) {
            executeRequest {
                executeIo {
                    try {
                        MagickImage(ImageInfo(path)).dimension
                    } catch (e: MagickException) {
                        e.printStackTrace()
                        null
                    }
                }?.run {
                    block(width, height)
                }
            }
        }
    }
}

/*
 * Converts a list of image paths into ConvertImageInfo entries, then converts each entry on a
 * background coroutine according to a numeric type code. Depending on the code, an entry is
 * compressed, scaled, resized, re-encoded through ImageMagick, or sent through the OCR service
 * (type 9). initList must run first so that convertResult holds entries carrying the scale and
 * quality that convert later reads. convert starts one async task per entry that has a path,
 * awaits the tasks, posts progress and asks the media scanner to index the output files. When no
 * task succeeds, convert throws an OcrException chosen by the type code.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.viewmodel.AppContextHolder
import app.network.api.OcrService
import app.image.process.ImageProcessor
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.ConvertImageInfo
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.ImageUtil
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import magick.ImageInfo
import magick.MagickImage

class ImageConvertViewModel(val ocrRepo: OcrService) : BaseViewModel() {
    val convertResult: MutableLiveData<ArrayList<ConvertImageInfo>> = MutableLiveData()
    val convertProgress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Observers read progress; only convertProgress is written to.
     */
    val progress: LiveData<Int> = convertProgress
    fun initList(list: List<String>, scale: Float?, quality: Int?) {
        launchCoroutine(block = {
            executeRequest(true) {
                executeIo {
                    val images: ArrayList<ConvertImageInfo> = ArrayList()
                    list.onEach {
                        images.add(ConvertImageInfo(it))
                    }
                    // Scale and quality are copied onto every entry only when they are non-null; a
                    // null leaves each entry's own value.
                    images.onEach {
                        scale?.run {
                            it.scale = this
                        }
                        quality?.run {
                            it.quality = this
                        }
                    }
                    // postValue is used because this block runs inside executeIo rather than on
                    // the main thread.
                    convertResult.postValue(images)
                }
            }
        })
    }


    fun convert(
        list: List<ConvertImageInfo>,
        imageConvertType: Int,
        imgType: String,
        imageType: String?,
    ) {
        launchCoroutine(block = {
            executeRequest(true) {
                // size counts every entry, including those with a null path that the filter below
                // skips.
                val size: Int = list.size
                val deferredTasks = mutableListOf<Deferred<Pair<String, Boolean>>>()
                list.filter { it.path != null }.forEach {
                    deferredTasks.add(async {
                        convertItem(imageConvertType, it, imgType, imageType)
                    })
                }
                val output = mutableListOf<String>()
                // The tasks already run concurrently; awaiting them in list order only fixes the
                // order of collection, and only results marked true contribute a path.
                deferredTasks.onEach {
                    val temp: Pair<String, Boolean> = it.await()
                    if (temp.second) output.add(temp.first)
                }
                if (output.size > 0) {
                    // size / size cancels out, so this always posts 100; a non-empty output
                    // implies size is at least 1.
                    convertProgress.postValue((100f * size / size).toInt())
                    MediaScannerConnection.scanFile(
                        AppContextHolder.app,
                        output.toTypedArray(),
                        null,
                        null
                    )
                } else {
                    // Types 3 and 5 each have their own error code; every other type shares one.
                    throw when (imageConvertType) {
                        3 -> OcrException(20016)
                        5 -> OcrException(20017)
                        else -> OcrException(20012)
                    }
                }
            }
        })
    }

    private suspend fun convertItem(
        type: Int,
        src: ConvertImageInfo,
        imgType: String,
        imageType: String?,
    ): Pair<String, Boolean> {
        // The type 9 branch sits outside convertFile's try, so its exceptions reach await. It
        // always reports success with an empty path, and that empty path is added to output.
        when (type) {
            // type 9 goes through the OCR service and its result is saved to the gallery
            9 -> {
               ImageUtil.save2Gallery( ocrRepo.translateText(src.path!!,imgType))
               return Pair("",true)
            }

           else ->  return executeIo {
                convertFile(type, imageType, src)
            }
        }

    }

    private fun convertFile(
        type: Int,
        imageType: String?,
        src: ConvertImageInfo
    ): Pair<String, Boolean> {
        try {
            return when (type) {
                3 -> {
                    // Compress and scale keep the source's extension. Resize and the ImageMagick
                    // branch use imageType instead, and a null imageType there makes !! throw,
                    // which the catch below turns into a failure.
                    val path = FileUtils.getAlbumFileName(FileUtils.getExtension(src.path))
                    Pair(
                        path,
                        ImageProcessor.compress(src.path, 0L, src.quality, 1.0, 0, 0, path)
                    )
                }

                5 -> {
                    val path = FileUtils.getAlbumFileName(FileUtils.getExtension(src.path))

                    Pair(path, ImageProcessor.scale(src.path, path, src.scale))
                }

                1 -> {
                    val path = FileUtils.getAlbumFileName(imageType!!)
                    Pair(path, ImageProcessor.resize(src.path, path, src.scale, src.quality))
                }

                6, 7, 8, 9 ->{
                    val path = FileUtils.getAlbumFileName(imageType!!)
                    // The source is read through ImageInfo, and setting fileName redirects
                    // writeImage to the new album path.
                    val imageInfo = ImageInfo(src.path)
                    val image = MagickImage(imageInfo)
                    image.fileName = path
                    Pair(path, image.writeImage(imageInfo))
                }

                else -> Pair(
                    "",
                    false
                )
            }
        } catch (e: Exception) {
            // Any exception becomes ("", false), so a single bad file counts as one failed item
            // and does not abort the other conversions.
            e.printStackTrace()
            return Pair(
                "",
                false,
            )
        }
    }
}

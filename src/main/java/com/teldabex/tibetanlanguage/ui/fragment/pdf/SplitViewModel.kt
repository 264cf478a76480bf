/*
 * Renders each page of a PDF to an image file and publishes the image paths through pages, with
 * deleteTempFile removing those images later. getPdfPages runs on an IO context inside
 * executeRequest. PdfiumWraper renders into a temp directory, and a PdfProgressListener collects
 * the finished paths into photoList. Render failures and an empty result both surface as
 * OcrException. deleteTempFile reads pages.value, so it only deletes files once a posted list has
 * arrived.
 */
package com.teldabex.tibetanlanguage.ui.fragment.pdf

import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.PdfProgressListener
import app.settings.PdfRenderCallback
import app.network.api.OcrRepository
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.BaseViewModel
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

class SplitViewModel(
    private val mLocalRepository: OcrRepository
): BaseViewModel() {
    private val _pages: MutableLiveData<List<String>> = MutableLiveData()
    val pages: LiveData<List<String>> = _pages

    fun deleteTempFile() {
        viewModelScope.launch {
            executeIo {
                // postValue delivers on the main thread later, so a call made right after
                // getPdfPages may find no list yet and delete nothing.
                pages.value?.forEach {
                    FileUtils.deleteFile(it)
                }
            }
        }
    }

    fun getPdfPages(path: String, pwd: String) {
        viewModelScope.launch {
            executeRequest(true) {
                executeIo {
                    val dstPath = FileUtils.getTmpDir("split_image").absolutePath
                    val photoList = ArrayList<String>()
                    // Renders every page of the PDF as an image into dstPath
                    executeIo {
                        val listener = object : PdfProgressListener {
                            // photoList is checked once the inner executeIo returns, so only paths
                            // delivered here before then are published.
                            override fun onComplete(list: ArrayList<String>) {
                                photoList.addAll(list)
                            }

                            override fun onProgress(progress: Int) {

                            }

                            // Throwing here rather than returning makes the catch blocks below
                            // rethrow, so a failed render aborts the request.
                            override fun onError(msg: String?) {
                                throw OcrException(20012)
                            }
                        }
                        val file = File(path)
                        val renderCount = Ref.IntRef()
                        val tempList = ArrayList<String>()
                        val pdfiumWraper = PdfiumWraper(AppContextHolder.context)
                        try {
                            // Sets the render resolution before any page is rendered.
                            pdfiumWraper.setDpi(180)
                            val callback = PdfRenderCallback(
                                listener,
                                renderCount,
                                dstPath,
                                tempList,
                                pdfiumWraper
                            )
                            pdfiumWraper.renderAllPage2(
                                ParcelFileDescriptor.open(
                                    file,
                                    ParcelFileDescriptor.MODE_READ_ONLY
                                ), pwd, callback
                            )
                        } catch (e: PdfPasswordException) {
                            // Both catch paths end in onError, which throws OcrException, so the
                            // code after each call in these blocks is not reached.
                            listener.onError("密码错误")
                        } catch (e: Exception) {
                            listener.onError("密码错误")
                            e.printStackTrace()
                        }
                    }
                    // Covers a render that finished without error but delivered no paths.
                    if (photoList.isEmpty()) {
                        throw OcrException(20012)
                    }
                    // postValue is needed because this runs off the main thread.
                    _pages.postValue(photoList)

                }
            }
        }
    }

}

/*
 * Renders every page of a PDF at 180 dpi into destDir through PdfiumWraper. PdfRenderCallback
 * forwards page output to a PdfOcrSplitListener, which appends image paths to photoList and maps
 * progress onto the view model. The caller reads photoList only after run returns. The listener's
 * onError throws OcrException(20012), so a password error or any other render failure leaves run
 * as that exception.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.ParcelFileDescriptor
import app.settings.PdfRenderCallback
import app.core.base.data.pdf.PdfSplitListener
import app.ocr.viewmodel.AppContextHolder
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import kotlin.jvm.internal.Ref

class PdfRenderTask(
    private val path: String,
    private val pwd: String,
    private val destDir: String,
    private val photoList: ArrayList<String>,
    private val model: PdfOcrViewModel
) {
    fun run() {
        // The listener is both the sink for rendered paths and the failure path used by the catch
        // blocks.
        val pdfSplitListener: PdfSplitListener =
            PdfOcrSplitListener(photoList, model)
        val file = File(path)
        val pageNum = Ref.IntRef()
        val pageFitList = ArrayList<String>()
        val wraper = PdfiumWraper(AppContextHolder.context)
        try {
            wraper.setDpi(180)
            val renderCallback =
                PdfRenderCallback(
                    pdfSplitListener,
                    pageNum,
                    destDir,
                    pageFitList,
                    wraper
                )
            wraper.renderAllPage2(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
                pwd,  //密码
                renderCallback
            )
        } catch (e: PdfPasswordException) {
            pdfSplitListener.onError("密码错误")
        } catch (e: Exception) {
            pdfSplitListener.onError("密码错误")
            e.printStackTrace()
        }
    }
}

/*
 * Renders the pages of a PDF to images, zips them and wraps each image in an OCR result bean.
 * photoList is handed to PdfRenderListener and read back after rendering, so an empty list at that
 * point throws.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.os.ParcelFileDescriptor
import app.ocr.viewmodel.AppContextHolder
import app.settings.PdfRenderCallback
import app.settings.PdfProgressListener
import app.util.ZipUtils
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import kotlin.jvm.internal.Ref

fun renderPdfToPhotos(
    path: String,
    pwd: String?,
    destDir: String,
    photoList: ArrayList<String>,
    block: ((Int)->Unit)?,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType
) {
    val listener: PdfProgressListener = PdfRenderListener(photoList, block)
    val file = File(path)
    val pageCount = Ref.IntRef()
    val pdfPics = arrayListOf<String>()

    val pdfiumWraper = PdfiumWraper(AppContextHolder.appContext)
    // Render failures, including failing to open the file, are caught and sent to the listener
    // instead of thrown, so control always reaches the empty-list check.
    try {
        pdfiumWraper.dpi = 180
        pdfiumWraper.renderAllPage2(
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
            pwd,
            PdfRenderCallback(listener, pageCount, destDir, pdfPics, pdfiumWraper)
        )
    } catch (e: PdfPasswordException) {
        listener.onError("密码错误")
    } catch (e: Exception) {
        listener.onError("密码错误")
        e.printStackTrace()
    }
    if (photoList.isEmpty()) {
        throw OcrException(20012)
    }
    // The archive sits beside destDir, e.g. /x/pages gives /x/pages.zip.
    val zipName = "$destDir.zip"
    ZipUtils.zipFiles(photoList, zipName)
    // Only the first bean carries the zip path and the others get an empty string, so the archive
    // is listed once.
    photoList.forEachIndexed { i, s->
        ocrResultList.add(RCOcrResultBean(
            ocrType, langType = RCLangType.CHN_ENG, originalFile = s, cropFile = s,
            downloadFile = if (i == 0) zipName else "", sortIndex = i
        ))
    }
}

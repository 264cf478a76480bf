/*
 * Renders every page of a PDF, which may have a password, to images under destDir at 180 DPI. It
 * then zips the images and adds one OCR result per image to ocrResultList. The listener built from
 * photoList and block goes to the render callback along with a page counter, so page images are
 * expected to collect in photoList during rendering. Any render failure is reported to the
 * listener as a password error, whatever its cause. If photoList is still empty afterwards,
 * OcrException(20012) is thrown.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.os.ParcelFileDescriptor
import app.ocr.viewmodel.AppContextHolder
import app.settings.PdfRenderCallback
import app.util.ZipUtils
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun quickTransformPages(
    path: String,
    pwd: String?,
    destDir: String,
    photoList: ArrayList<String>,
    block: (Int) -> Unit,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType
) {
    val quickTransformListener = QuickTransformListener(photoList, block)
    val localPDF = File(path)
    val cur = Ref.IntRef()
    val commonUtils = ArrayList<String>()
    val pdfiumW = PdfiumWraper(AppContextHolder.appContext)
    try {
        pdfiumW.setDpi(180)
        pdfiumW.renderAllPage2(
            ParcelFileDescriptor.open(
                localPDF,
                ParcelFileDescriptor.MODE_READ_ONLY
            ),
            pwd,
            PdfRenderCallback(quickTransformListener, cur, destDir, commonUtils, pdfiumW)
        )
    } catch (exp: PdfPasswordException) {
        quickTransformListener.onError("密码错误")
    } catch (e: Exception) {
        quickTransformListener.onError("密码错误")
        e.printStackTrace()
    }
    if (photoList.isNotEmpty()) {
        // The archive sits beside the folder: a destDir of "/x/pages" gives "/x/pages.zip".
        val res = "${destDir}.zip"
        ZipUtils.zipFiles(photoList, res)
        // sortIndex follows photoList order, so the image at position 0 gets sortIndex 0.
        photoList.forEachIndexed { index, s ->
            ocrResultList.add(
                RCOcrResultBean(
                    ocrType = ocrType,
                    langType = RCLangType.CHN_ENG,
                    originalFile = s,
                    // 只有第一条结果带上压缩包路径
                    downloadFile = if (index == 0) res else "",
                    cropFile = s,
                    sortIndex = index
                )
            )
        }
    } else throw OcrException(20012)
}

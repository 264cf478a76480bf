/*
 * Renders every page of a possibly password-protected PDF into images under destDir through
 * PdfiumWraper. Progress and results reach the caller through a PdfRenderListener, which forwards
 * page numbers to block and collects paths into photoList.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.os.ParcelFileDescriptor
import app.ocr.viewmodel.AppContextHolder
import app.settings.PdfRenderCallback
import app.settings.PdfProgressListener
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * 渲染PDF文件为图片
 */
internal fun renderPdfToImages(
    pdfPath: String,
    password: String,
    destDir: String,
    photoList: ArrayList<String>,
    block: ((Int) -> Unit)?,
) {
    val file = File(pdfPath)
    // Handed to PdfRenderCallback as a mutable counter it can update across calls.
    val currentPageRendered = Ref.IntRef()
    val imagesList: ArrayList<String> = arrayListOf()
    //pdf渲染回调
    val renderListener: PdfProgressListener = PdfRenderListener(photoList, block)
    PdfiumWraper(AppContextHolder.context).let { wraper ->
        try {
            // Set before renderAllPage2 so that rendering uses this resolution.
            wraper.setDpi(180)
            wraper.renderAllPage2(
                ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_READ_ONLY
                ),
                password,
                PdfRenderCallback(
                    renderListener,
                    currentPageRendered,
                    destDir,
                    imagesList,
                    wraper
                )
            )
        } catch (e: PdfPasswordException) {
            // onError throws OcrException, so both catch branches end this function with that
            // exception instead of returning normally.
            renderListener.onError("密码错误")
        } catch (e: Exception) {
            renderListener.onError("密码错误")
            e.printStackTrace()
        }
    }

}

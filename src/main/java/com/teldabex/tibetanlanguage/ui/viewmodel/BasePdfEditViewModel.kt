/*
 * Turns a PDF into a new OCR record ready for editing. It copies the source PDF into the output
 * folder, asks the OCR service for page previews and saves those results. It then totals what the
 * previews would weigh at three JPEG qualities and saves the record with its results. Failures in
 * the coroutine become posted error messages, and the finished record is posted to currentRecord.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.graphics.Bitmap
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import java.io.ByteArrayOutputStream
import java.io.File

open class BasePdfEditViewModel(val mLocalRepository: OcrRepository, val mOcrRepository: OcrService) :
    RecordViewModel(mLocalRepository) {


    /**
     * pwd is handed unchanged to the preview call, together with the copied or original PDF path.
     */
    fun edit(originalPdfPath: String, pwd: String, ocrType: RCOcrType) {
        //对异常捕获处理
        val handler = CoroutineExceptionHandler { _, e ->
            when (e) {
                is OcrException -> {
                    // OcrException messages are posted as they are; any other throwable is wrapped
                    // in AppException first.
                    postErrorMessage(e.message)
                }

                else -> {
                    postErrorMessage(AppException(e).message)
                }
            }
        }
        launchCoroutine(handler) {
            executeRequest(true) {
                //生成OCR记录数据
                val type = if (ocrType == RCOcrType.PdfEncrypt) "PDF待加密" else ocrType.des
                val bean = RCOcrRecordBean(LocalHelper.buildTimestampName(type), ocrType)
                //将pdf文件复制一份到输出路径
                val pdfOutputPath = File(FileUtils.pdfOutput, "${bean.recordName}.pdf")
                        .absolutePath
                val copySuccess = FileUtils.copyFile(originalPdfPath, pdfOutputPath)
                // If the copy fails, work continues on the original file instead of stopping.
                val pdfPath = if (copySuccess) pdfOutputPath else originalPdfPath
                //开始识别
                val ansList = mOcrRepository.pdf2ImagePreview(bean.ocrType, pdfPath, pwd, bean.recordName)
                // Page results are saved before the size pass runs.
                mLocalRepository.saveResultList(ansList)
                bean.pdfConfig.pdfPath = pdfPath
                val compressSize = bean.pdfConfig.compressSize
                // Totals add up across pages: two pages of 300 KB and 200 KB at quality 100 give a
                // level1Size of 500 KB.
                executeIo {
                    ansList.forEach {
                        val baos = ByteArrayOutputStream()
                        //计算图片变化大小
                        val bitmap = BitmapUtils.getBitmapFromPath(it.displayImage)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val level1 = baos.size()
                        // reset empties the stream so each measured size counts only one encoding.
                        baos.reset()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                        val level2 = baos.size()
                        baos.reset()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                        val level3 = baos.size()
                        baos.reset()
                        compressSize.level1Size += level1
                        compressSize.level2Size += level2
                        compressSize.level3Size += level3
                        baos.flush()
                        baos.close()
                        // recycle frees the bitmap's pixels after its three encodings, before the
                        // next page is loaded.
                        bitmap.recycle()
                    }
                }
                bean.pdfConfig.compressSize = compressSize
                // The record is saved with every page result passed as varargs.
                mLocalRepository.saveRecordWithResults(bean, toDelete = false, isParentBean = true, *ansList.toTypedArray())
                return@executeRequest bean
            }.map {
                // The bean returned from the block is posted to currentRecord.
                currentRecord.postValue(it)
            }
        }
    }

}

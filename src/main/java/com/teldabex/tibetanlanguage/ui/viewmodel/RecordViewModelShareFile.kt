/*
 * Shares a saved recognition record as a file. It first loads the record's stored results from the
 * local repository into the bean, then picks a branch by the ordinal of the record's type.
 * Depending on the branch, it passes on a stored download or PDF path, writes collected text to a
 * new .txt file, or builds a PDF from the result images, sometimes saving the new PDF path back to
 * the record. The chosen path goes to the shareFile callback; empty downloads post an error code,
 * missing translations show a toast, and unlisted ordinals do nothing.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.text.TextUtils
import app.ocr.viewmodel.AppContextHolder
import app.common.util.util.CommonUtils
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File

/**
 * Suspends on repository calls, so it must run in a coroutine; each branch invokes shareFile with
 * a file path at most once, and some branches never invoke it.
 */
internal suspend fun RecordViewModel.shareRecordFile(
    recordBean: RCOcrRecordBean, shareFile: (String) -> Unit
) {
    // The loaded results are set on the bean before the switch, so the branches that read
    // recordBean.ocrResult see them.
    val ocrResult = getLocalRepository().loadResults(recordBean.id)
    recordBean.ocrResult = ocrResult
    // 按记录类型(枚举序号)决定分享的文件
    when (recordBean.ocrType.ordinal) {
        // Download branch: the first result's downloadFile path is shared as is, without checking
        // that the file still exists.
        0, 1, 12, 13, 14, 23, 24, 25, 35, 36, 37, 38, 39, 53, 54, 55, 56,
        63, 64, 65, 66, 104, 105, 106, 107, 108,
        -> {
            // A null firstResult or downloadFile, like an empty path, reaches
            // the error post.
            if (TextUtils.isEmpty(recordBean.firstResult?.downloadFile)) {
                postErrorCode(R.string.text_error_import_null_content)
                return
            } else {
                shareFile(recordBean.firstResult?.downloadFile!!)
            }
        }


        2, 50, 51, 84, 85, 86, 87, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103,
            -> {
            // All results' text contents are joined with no separator, so results "ab" and "cd"
            // give a file containing "abcd".
            val builder = StringBuilder()
            recordBean.ocrResult.forEach { result ->
                builder.append(result.textContent)
            }
            val file = FileUtils.getShareFileName(".txt", recordBean.recordName)
            FileUtils.write(File(file), builder.toString(), false)
            shareFile(file)
            return
        }

        3, 58, 59, 60, 61, 62,
            -> {
            val imagePathList = arrayListOf<String>()
            recordBean.ocrResult.forEach { result ->
                imagePathList.add(result.displayImage)
            }
            // Only CameraScan reuses a stored PDF path; every other ordinal in this group always
            // regenerates through picToPDF, which is handed the callback.
            if (RCOcrType.CameraScan == recordBean.ocrType) {
                if (!TextUtils.isEmpty(recordBean.pdfConfig.pdfPath)) {
                    val pdfFile = recordBean.pdfConfig.pdfPath
                    shareFile(pdfFile)
                } else {
                    picToPDF(recordBean, shareFile)
                }
            } else {
                //图片来pdf
                picToPDF(recordBean, shareFile)
            }
            return
        }


        4, 5, 6, 7, 8, 9, 10,
            -> {
            val pdfFile = recordBean.pdfConfig.pdfPath
            // An existing PDF is reused only when its path is non-empty and the file is still on
            // disk; otherwise a new one is built from the A4 image.
            if (!TextUtils.isEmpty(pdfFile) && CommonUtils.fileExists(pdfFile)) {
                shareFile(pdfFile)
                return
            }
            val bean: RCOcrRecordBean
            val imagePath: String

            // A missing or deleted A4 image is regenerated from the results by createA4; if that
            // returns null, the original bean is used.
            bean = if (TextUtils.isEmpty(recordBean.a4Image?.imagePath) || !CommonUtils.fileExists(
                    recordBean.a4Image!!.imagePath
                )
            ) {
                createA4(recordBean.ocrResult, recordBean) ?: recordBean
            } else {
                recordBean
            }
            imagePath = recordBean.a4Image!!.imagePath
            //如果PDF不存在 就生成 这里直接用A4;
            val newPdfFile = LocalPicToPDF.instance.imagePathList2Pdf(
                bean.pdfConfig,
                arrayListOf(imagePath),
                bean.recordName, null
            )
            // The new path is persisted, so a later share can take the early return above while
            // the file remains on disk.
            bean.pdfConfig.pdfPath = newPdfFile
            getLocalRepository().updateRecord(bean)
            shareFile(newPdfFile)
        }


        15,
            -> {
            // Unlike the group above, a stored path here is shared without checking that the file
            // exists.
            if (TextUtils.isEmpty(recordBean.pdfConfig.pdfPath)) {
                val pdfFile = LocalPicToPDF.instance.imagePathList2Pdf(
                    recordBean.pdfConfig,
                    ocrResult.map { it.displayImage },
                    recordBean.recordName, ocrResult
                )
                shareFile(pdfFile)
            } else {
                shareFile(recordBean.pdfConfig.pdfPath)
            }
            return
        }


        17, 18, 19, 20, 21, 22,
            -> {
            val recognitionResultString = recordBean.recognitionResultString
            // A record without recognitionResultString ends silently, with no error post and no
            // callback.
            if (recognitionResultString == null) {
                return
            }
            // The repository builds the share file from the string with the SYSTEM share type, and
            // its path is shared.
            val rcShareBean = getLocalRepository().createShare(
                recordBean.recordName, RCShareType.SYSTEM, recognitionResultString, ".txt"
            )
            shareFile(rcShareBean.path)
            return
        }

        29, 30, 31, 32, 33, 34,
            -> {
            // The PDF tools' pages are written anew with the record's settings (watermark,
            // signatures, size, direction, compression, password), kept as its PDF and shared.
            val pdfFile = LocalPicToPDF.instance.imagePathList2Pdf(
                recordBean.pdfConfig, ocrResult.map { it.displayImage }, recordBean.recordName, ocrResult
            )
            // The PDF is regenerated on every share, even when pdfPath is already set, and the
            // record is updated to point at the newest file.
            recordBean.pdfConfig.pdfPath = pdfFile
            getLocalRepository().updateRecord(recordBean)
            shareFile(pdfFile)
        }


        26, 27, 28,
            -> {
            // With no stored PDF, the first result's download file is shared instead.
            if (TextUtils.isEmpty(recordBean.pdfConfig.pdfPath)) {
                shareFile(recordBean.firstResult?.downloadFile ?: "")
            } else {
                shareFile(recordBean.pdfConfig.pdfPath)
            }
            return
        }


        11, 111,
            -> {
            // The file name is prepared up front, but the file is written only when a translation
            // exists.
            val fileString = FileUtils.getShareFileName(".txt", recordBean.recordName)
            // An empty translation shows a toast built from tips_no_trans_txt with either the
            // camera feature name (for CameraTranslate) or the text_voice_ocr_online string, and
            // nothing is shared.
            if (TextUtils.isEmpty(recordBean.firstResult!!.translateContent)) {
                val appName = if (recordBean.ocrType == RCOcrType.CameraTranslate) {
                    AppContextHolder.context.resources.getString(R.string.menu_item_ocr_camera_english)
                } else {
                    AppContextHolder.context.resources.getString(R.string.text_voice_ocr_online)
                }
                val format =
                    AppContextHolder.context.resources.getString(R.string.tips_no_trans_txt)
                val errorMsg = String.format(format, appName)
                if (!TextUtils.isEmpty(errorMsg)) AppContextHolder.toast(errorMsg)
            } else {
                val result = recordBean.firstResult
                if (result == null) {
                    shareFile(fileString)
                    return
                }
                // The file holds a fixed share line, then the source text and the translation
                // under their own headings, separated by a blank line.
                FileUtils.write(
                    File(fileString),
                    "分享@藏语翻译王 的翻译挺准的。\n原文：\n${result.textContent}\n\n译文：\n${result.translateContent}",
                    false
                )
                shareFile(fileString)
            }
            return
        }


        49, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82,
            -> {
            val fileString = FileUtils.getShareFileName(".txt", recordBean.recordName)
            // A null textContent produces an empty file rather than a failure.
            FileUtils.write(File(fileString), recordBean.firstResult!!.textContent.orEmpty(), false)
            shareFile(fileString)
            return
        }


        68,
            -> {
            // This branch handles downloads the same way as the first group.
            if (TextUtils.isEmpty(recordBean.firstResult?.downloadFile)) {
                postErrorCode(R.string.text_error_import_null_content)
                return
            } else {
                shareFile(recordBean.firstResult?.downloadFile!!)
            }
        }

        else -> {
            // Types not listed share nothing and post no error.
            return
        }

    }
}

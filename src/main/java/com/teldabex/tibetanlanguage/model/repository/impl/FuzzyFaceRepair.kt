/*
 * Replaces the result's crop image with a compressed copy, passing a 3,145,728-byte target to
 * ImageCompressor, and deletes the source if the app created it.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import app.media.image.ImageCompressor
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File

/**
 * 模糊脸修复
 *
 * @param file          源文件
 * @param ocrResultBean 识别结果对象
 */
internal fun fuzzyFaceRepair(file: File, ocrResultBean: RCOcrResultBean) {
    val photoFile = FileUtils.getPhotoFileName()
    // 3mb
    val kb = 3145728L
    // On failure this throws before deleting, so the source file and cropFile stay untouched.
    if (!ImageCompressor.compress(file.absolutePath, kb, photoFile)) {
        throw OcrException(20011)
    }
    FileUtils.deleteFileIfCreateByApp(file.absolutePath)
    ocrResultBean.cropFile = photoFile
}

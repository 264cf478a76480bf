/*
 * Renders one OCR result's image with its filter, rotation and crop, then writes the cropped
 * bitmap to a file and stores that path on the result. When createRecord is true, it creates a
 * record named from a timestamp, with the cropped image as cover, upserts it and links the result
 * to it. The result is inserted in every case.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.ocr.viewmodel.AppContextHolder.getFirstSpell
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalHelper

/** SaveImage
 *
 *  创建记录 或者 保存当前这张图片的结果
 */
suspend fun saveImage(
    resultBean: RCOcrResultBean,
    mLocalRepoImpl: LocalRepositoryImpl,
    createRecord: Boolean
): RCOcrRecordBean {
    // 进行裁剪
    val srcBitmap =
        BitmapUtils.getBitmapFromPath(resultBean.originalFile!!)
    val colorFilterBitmap =
        LocalHelper.applyFilter(resultBean.filter, srcBitmap)
    val rotateBitmap =
        BitmapUtils.rotateBitmap(colorFilterBitmap, resultBean.rotate)
    // The crop points are worked out on the rotated bitmap, so rotation must come before cropping.
    val points = BitmapUtils.getCropPoints(rotateBitmap, resultBean.isCropAll, resultBean.points)
    val cropBitmap = BitmapUtils.cropBitmap(rotateBitmap, points)

    val path = mLocalRepoImpl.localService.saveImageToFile(cropBitmap).absolutePath
    // puzzlePic later reads cropFile in preference to originalFile.
    resultBean.cropFile = path
    var recordBean: RCOcrRecordBean? = null
    if (createRecord) {
        recordBean = RCOcrRecordBean(
            LocalHelper.buildTimestampName(resultBean.ocrType.des),
            resultBean.ocrType,
            resultBean.langType,
            cover = path,
            childSize = 1,
        )

        resultBean.recordId = recordBean.id
    }
    // recordBean stays null when createRecord is false, so these safe calls do nothing.
    recordBean?.updateTime = System.currentTimeMillis()
    recordBean?.run {
        firstLetter = getFirstSpell(recordName)
        // first update
        mLocalRepoImpl.ocrRecordDao.upsert(this)
        // then save resultBean
        addOcrResultBean(resultBean)
    }

    // will save this result bean
    mLocalRepoImpl.ocrResultDao.insertAll(resultBean)

    // When no record was created, callers get a default-constructed bean instead of null.
    return recordBean ?: RCOcrRecordBean()
}

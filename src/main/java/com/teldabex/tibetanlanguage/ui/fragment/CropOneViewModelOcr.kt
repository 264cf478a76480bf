/*
 * Runs a camera-scan OCR request inside executeRequest, rejects empty results, and otherwise saves
 * a record with those results. Each path reports the task to SensorsEventTracker and clears
 * loading2, including when the request returns an exception.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.LocalHelper

private suspend fun CropOneViewModel.runOcr(ocrResultBean: RCOcrResultBean, recordBean: RCOcrRecordBean?) {
    val requestResult = executeRequest {
        val result = ocrRepository.ocrResultCameraScan(ocrResultBean)
        // Object-recognition results fail on an empty list, and text results fail on empty text
        // unless the picture is long.
        if (result.isObjectRecognition) {
            if (result.objectRecognitionResult.isEmpty()) {
                SensorsEventTracker.finishTask(ocrResultBean.ocrType.des, false)
                postErrorCode(R.string.ty_local_ocr_empty)
                loading2.value = false
                // Leaves only the lambda, so the success tracking and record saving below are
                // skipped.
                return@executeRequest
            }
        } else {
            if (TextUtils.isEmpty(result.txtContentLine) && !ocrResultBean.isLongPicture) {
                SensorsEventTracker.finishTask(ocrResultBean.ocrType.des, false)
                postErrorCode(R.string.ty_ocr_empty)
                loading2.value = false
                return@executeRequest
            }
        }

        SensorsEventTracker.finishTask(ocrResultBean.ocrType.des)
        // Destructuring takes the first two components of result as the OCR type and language.
        val (ocrType, langType) = result
        // An existing record is copied with a fresh timestamp name, language and creation time;
        // otherwise a new record is built.
        val newRecord = if (recordBean != null) {
            recordBean.copy(
                name = LocalHelper.buildTimestampName(ocrType.des),
                langType = langType,
                createTime = System.currentTimeMillis()
            )
        } else {
            RCOcrRecordBean(
                LocalHelper.buildTimestampName(ocrType.des),
                ocrType,
                langType
            )
        }
        localRepository.saveRecordWithResults(newRecord, true, true, result)
        recordData.value = newRecord
        loading2.value = false
    }
    requestResult.exception?.let {
        loading2.value = false
    }
}

package com.teldabex.tibetanlanguage.ui.fragment

import kotlinx.coroutines.Job
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch
import java.io.File

class CropOneViewModel(
	private var mLocalRepository: OcrRepository,
	private var mOcrRepository: OcrService,
) : BaseViewModel() {

	private val recordData = MutableLiveData<RCOcrRecordBean>()
	val recordLiveData: LiveData<RCOcrRecordBean> = recordData
	private val resultData = MutableLiveData<RCOcrResultBean>()
	val resultLiveData: LiveData<RCOcrResultBean> = resultData
	private val loading2 = MutableLiveData<Boolean>()
	val loadingLiveData: LiveData<Boolean> = loading2

	var pendingJob: Job? = null

	fun imageCount(
		ocrResultBean: RCOcrResultBean,
		modelBean: ModelManager.ModelBean
	) {
		viewModelScope.launch {
			executeRequest(false) {
				// The timestamp name built from the OCR type serves as the record key here and, in
				// measureArea, as the image file name, so each record gets a matching name.
				val formatDate = LocalHelper.buildTimestampName(ocrResultBean.ocrType.des)
				val mmatchModelResult =
					mLocalRepository.matchModelResult(formatDate, ocrResultBean, modelBean)
				val recordBean = RCOcrRecordBean(
					formatDate,
					ocrResultBean.ocrType,
					cover = ocrResultBean.displayImage,
					status = 1
				)
				// The pair from matchModelResult is split: first becomes the result's file path,
				// second its text.
				ocrResultBean.downloadFile = mmatchModelResult.first
				ocrResultBean.textContent = mmatchModelResult.second
				// The same single result is attached to the record and passed to the save, so both
				// hold exactly one entry.
				recordBean.ocrResult = arrayListOf(ocrResultBean)
				mLocalRepository.saveRecordWithResults(
					recordBean,
					toDelete = true,
					isParentBean = true,
					pages = *arrayListOf(ocrResultBean).toTypedArray()
				)

				// Published only after saveRecordWithResults returns, so observers get the record
				// it was given.
				recordData.value = recordBean
				loading2.value = false
			}.onError {
				// Loading is cleared on error as well, so the indicator does not stay on after a
				// failure.
				loading2.value = false
			}
		}
	}

	fun measureArea(
		ocrResultBean: RCOcrResultBean
	) {
		viewModelScope.launch {
			executeRequest {
				val formatDate = LocalHelper.buildTimestampName(ocrResultBean.ocrType.des)
				val recordBean = RCOcrRecordBean(
					formatDate,
					ocrResultBean.ocrType,
					cover = ocrResultBean.displayImage,
					status = 1
				)
				// No model runs for area measurement; the selected content is stored as the result
				// text.
				ocrResultBean.textContent = ocrResultBean.selectContent
				// The measured image is written under a fixed name; move it to a per-record file
				val resultImage =
					File(FileUtils.mediaCompressOutPut, RCOcrType.AreaMeasure.ocr)
				val rename = File(FileUtils.mediaCompressOutPut, "$formatDate.jpg")
				resultImage.renameTo(rename)
				ocrResultBean.downloadFile = rename.absolutePath
				recordBean.ocrResult = arrayListOf(ocrResultBean)

				mLocalRepository.saveRecordWithResults(
					recordBean,
					toDelete = true,
					isParentBean = true,
					pages = *arrayListOf(ocrResultBean).toTypedArray()
				)
				recordData.value = recordBean
				loading2.value = false
			}.onError {
				loading2.value = false
			}
		}
	}

}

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
	val loading2 = MutableLiveData<Boolean>()
	val loadingLiveData: LiveData<Boolean> = loading2

	var pendingJob: Job? = null

	/** The page handed on to the zoom scale page (photo zoom sets its scale there before it runs). */
	val enlargeResultData = MutableLiveData<RCOcrResultBean>()

	/** The page kept as a record of its own (saved when save2Local), published as the record. */
	fun saveResult(ocrResultBean: RCOcrResultBean, save2Local: Boolean) {
		viewModelScope.launch {
			recordData.value = saveRecord(ocrResultBean, save2Local)
		}
	}

	/** The page saved as a record and handed to block, which opens the PDF preview. */
	fun saveBitmap2Pdf(ocrResultBean: RCOcrResultBean, block: (RCOcrRecordBean) -> Unit) {
		viewModelScope.launch {
			block(saveRecord(ocrResultBean, true))
		}
	}

	/** Recognises the page; with a record (add mode) the page joins it, else it makes a new one. */
	fun ocr(ocrResultBean: RCOcrResultBean, record: RCOcrRecordBean?) {
		loading2.value = true
		pendingJob = viewModelScope.launch {
			executeRequest(true) {
				val bean = mOcrRepository.ocrResultCameraScan(ocrResultBean)
				recordData.value = saveRecord(bean, true, record)
				loading2.value = false
			}.onError {
				loading2.value = false
			}
		}
	}

	/** The photo repairs: the server's repair of the page, kept as a record; photo zoom first asks its scale. */
	fun oldPhotoRepair(ocrResultBean: RCOcrResultBean) {
		if (ocrResultBean.ocrType == RCOcrType.PhotoZoomPro) {
			enlargeResultData.value = ocrResultBean
			return
		}
		loading2.value = true
		pendingJob = viewModelScope.launch {
			executeRequest(true) {
				when (ocrResultBean.ocrType) {
					RCOcrType.PaintBlackAndWhitePhoto -> mOcrRepository.paintBWPhoto(ocrResultBean)
					RCOcrType.FuzzyFaceRepair -> mOcrRepository.fuzzyFaceRepair(ocrResultBean)
					else -> mOcrRepository.oldPhotoRepair(ocrResultBean)
				}
				recordData.value = saveRecord(ocrResultBean, true)
				loading2.value = false
			}.onError {
				loading2.value = false
			}
		}
	}

	private suspend fun saveRecord(page: RCOcrResultBean, save: Boolean, record: RCOcrRecordBean? = null): RCOcrRecordBean {
		val recordBean = record ?: RCOcrRecordBean(
			LocalHelper.buildTimestampName(page.ocrType.des),
			page.ocrType,
			page.langType,
			cover = page.displayImage
		)
		page.recordId = recordBean.id
		recordBean.ocrResult = recordBean.ocrResult + page
		if (save) mLocalRepository.saveRecordWithResults(recordBean, false, true, page)
		return recordBean
	}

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

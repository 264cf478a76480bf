/*
 * Backs a text-translation screen by loading stored OCR records, running a camera-scan OCR on a
 * result and storing the new record, and saving an edited record before opening a result page.
 * Each public method launches in viewModelScope and wraps its work in executeRequest. The value
 * that call returns is continued with map for the success path and checked through error for
 * failures, which become posted messages. Loaded or newly created records are published through
 * the single record LiveData.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import kotlinx.coroutines.Job
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.route.params.helper.withRouteParams
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.RCWordsPosition
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch
import com.teldabex.tibetanlanguage.router.Router

class TextTranViewModel(
    private var mLocalRepository: OcrRepository,
    private var mOcrRepository: OcrService
) :
    BaseViewModel() {

    /**
     * Written only inside this class; observers read it through the read-only record property.
     */
    private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val record: LiveData<RCOcrRecordBean> = mutableRecord

    private var extraRepository: Job? = null

    fun getRecordById(id: String, isLite: Boolean, listIds: List<String>) {
        viewModelScope.launch {
            val ocrRecord = executeRequest {
                mLocalRepository.getRecordById(id, isLite, listIds)
            }
            // The map block is where the loaded record is pushed to observers; this method posts
            // no error message of its own.
            ocrRecord.map {
                mutableRecord.value = it
            }
        }
    }

    fun ocr(ocrResultBean: RCOcrResultBean) {
        viewModelScope.launch {
            val extraOcr = executeRequest(false) {
                val ocrResult =
                    mOcrRepository.ocrResultCameraScan(ocrResultBean, downloadOcrFile = false)
                // Rejects the scan when either the text is empty or there are no word positions,
                // so a record is never built from an empty result.
                if (TextUtils.isEmpty(ocrResult.txtContentLine) || ocrResult.wordsPosition.isNullOrEmpty()) {
                    throw OcrException(20013)
                }
                // Destructuring takes the result's first two components, here bound as the OCR
                // type and language.
                val (ocrType, langType) = ocrResult
                val bean = RCOcrRecordBean(
                    LocalHelper.buildTimestampName(ocrType.des),
                    ocrType,
                    langType
                )
                // A language with no entry in the map yields null, so the target falls back to ZH.
                val tranLangType = UIDataProvider.langToTranLangMap()[ocrResult.langType]
                ocrResult.tranLangType = tranLangType ?: RCTranLangType.ZH
                // The save finishes before the record is published, so observers only receive a
                // record that has already been stored.
                localRepositorySave(bean, ocrResult)
                mutableRecord.value = bean
            }.map {
                // Loading is cleared on success here and on failure below, so both paths end the
                // spinner.
                loadingState.value = false
            }
            extraOcr.error?.let {
                loadingState.value = false
                this@TextTranViewModel.postErrorMessage(it.message)
            }
        }
    }

    private suspend fun localRepositorySave(bean: RCOcrRecordBean, ocrResult: RCOcrResultBean) {
        mLocalRepository.saveRecordWithResults(bean, true, true, ocrResult)
    }

    class OcrTextResult(
        var stringContent: String? = "",
        var rcWordsPosition: MutableList<RCWordsPosition>? = arrayListOf()
    )

    fun saveResult(ocrRecordBean: RCOcrRecordBean, context: Context) {
        viewModelScope.launch {
            val save = executeRequest(true) {
                // The translation is blanked before saving, so the stored first result keeps no
                // earlier translation.
                ocrRecordBean.firstResult?.translateContent =""
                mLocalRepository.saveRecordWithResults(
                    ocrRecordBean,
                    true,
                    true,
                    ocrRecordBean.firstResult!!
                )
            }.map {
                // result page is chosen by the ordinal of the record's RCOcrType
                when (ocrRecordBean.ocrType.ordinal) {
                    // Only this route adds the dialog flag as true; any ordinal other than 11 or
                    // 111 saves without navigating.
                    11 ->
                        withRouteParams(
                            ocrRecordBean,
                            Router.build("/app/cameraTransResult"),
                            "paramOne",
                            "paramTwo",
                            false
                        ).withBoolean("dialog",true).navigation(context)
                    111 ->
                        withRouteParams(
                            ocrRecordBean,
                            Router.build("/app/photoTransResult"),
                            "paramOne",
                            "paramTwo",
                            false
                        ).navigation(context)
                    else -> {}
                }
            }
            // A failed save skips navigation and only shows the error message.
            save.error?.let { postErrorMessage(it.message) }

        }
    }
}

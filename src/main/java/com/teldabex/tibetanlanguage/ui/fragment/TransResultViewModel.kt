/*
 * Holds the state of a translation result screen: the translated text and the chosen source and
 * target languages, each exposed read-only as LiveData. The language setters must run before
 * translate, which sends both language values and the text to the OCR service. Each action
 * launches in viewModelScope and goes through executeRequest. translate maps a success into the
 * translated text and turns an error into an error message. getTextFromFile and saveResult report
 * back through callbacks instead of LiveData.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

class TransResultViewModel(private val mLocalRepository: OcrRepository, private val mOcrRepository: OcrService) :
    RecordViewModel(mLocalRepository) {
    /**
     * Written only by translate after a successful service call; the screen observes it through
     * translatedData.
     */
    private val translatedText = MutableLiveData<String>()

    val translatedData: LiveData<String>
        get() {
            return translatedText
        }

    private val sourceLangType = MutableLiveData<RCTranLangType>()
    val sourceLangData: LiveData<RCTranLangType>
        get() {
            return sourceLangType
        }

    private val targetLangType = MutableLiveData<RCTranLangType>()
    val targetLangData: LiveData<RCTranLangType>
        get() {
            return targetLangType
        }


    fun setSourceLangType(type: RCTranLangType) {
        sourceLangType.value = type
    }

    fun setTargetLangType(type: RCTranLangType) {
        targetLangType.value = type
    }

    fun getTextFromFile(filePath: String, block: (String) -> Unit) {
        viewModelScope.launch {
            executeRequest(true) {
                var content = ""
                // Reads the file in the IO helper, then hands the text to block
                executeIo {
                    content = FileUtils.loadTextFile(FileInputStream(File(filePath)))
                }
                block(content)
            }
        }
    }

    fun translate(content: String, ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeRequest(true) {
                // Both languages must already be set through setSourceLangType and
                // setTargetLangType, because the non-null assertions throw otherwise.
                val value = sourceLangData.value!!.value
                val value2 = targetLangData.value!!.value
                val result = mOcrRepository.convertTextFile(
                    value,
                    value2,
                    content
                )
                // Only a record with exactly one page gets the edited text, translation and
                // languages written back and saved. With two or more pages the translation is
                // shown but not stored.
                if (ocrRecordBean.ocrResult.size == 1) {
                    ocrRecordBean.firstResult?.apply {
                        // isLine picks which text field receives the edited content, so the other
                        // field keeps its earlier text.
                        if (this.isLine) {
                            this.txtContentLine = content
                        } else {
                            this.txtContentSmart = content
                        }
                        translateContent = result
                        tranLangType = sourceLangData.value!!
                        translateLangType = targetLangData.value!!

                    }

                    mLocalRepository.saveRecordWithResults(
                        ocrRecordBean,
                        true,
                        true,
                        ocrRecordBean.firstResult!!
                    )
                }
                // The service result is the block's value, which map then publishes to
                // translatedText.
                result
            }.map {
                translatedText.value = it
            }.error?.let {
                postErrorMessage(it.message)
            }
        }
    }

    /** Saves the record with the given pages, then runs block (on the main thread) if that worked. */
    fun saveResult(record: RCOcrRecordBean, results: List<RCOcrResultBean>, block: () -> Unit) {
        viewModelScope.launch {
            executeRequest(true) {
                // The list is spread into the vararg, so an empty list passes no pages.
                mLocalRepository.saveRecordWithResults(record, false, true, *results.toTypedArray())
            }.map { block() }
        }
    }
}

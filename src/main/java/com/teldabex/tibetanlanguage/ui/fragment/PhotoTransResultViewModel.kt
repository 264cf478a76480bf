/*
 * Reads text files and translates text, keeping the source and target language choices in LiveData
 * that translate reads. getTextFromFile loads a file's text and passes it to a callback. translate
 * sends the content to mOcrRepository.convertTextFile with both chosen languages. When the record
 * has exactly one result, it fills that result in and saves the record through mLocalRepository.
 * It then publishes the translated string to translatedTextLiveData or posts the error message.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

class PhotoTransResultViewModel(private val mLocalRepository: OcrRepository, private val mOcrRepository: OcrService) :
    RecordViewModel(mLocalRepository) {

    fun getTextFromFile(filePath: String,block: (String) -> Unit) {
        viewModelScope.launch {
            executeRequest(true) {
                // Starts empty and is set only inside executeIo, so block gets an empty string if
                // the read assigns nothing.
                var content=""
                executeIo {
                    val inputStream = FileInputStream(File(filePath))
                    content= FileUtils.loadTextFile(inputStream)
                }
                block(content)
            }

        }
    }

    private val translatedText = MutableLiveData<String>()

    val translatedTextLiveData: LiveData<String>
        get() {
            return translatedText
        }

    fun translate(content: String, ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeRequest(true) {
                // Both language LiveData values must be set before this call, because their !!
                // dereferences throw when either is null.
                val resultStr = mOcrRepository.convertTextFile(
                    preTranslateTypeLiveData.value!!.value,
                    postTranslateTypeLiveData.value!!.value,
                    content
                )
                // Only a record with a single result is updated and stored
                if (ocrRecordBean.ocrResult.size == 1) {
                    ocrRecordBean.firstResult?.apply {
                        // isLine decides whether the content is stored as the line text or the
                        // smart text of the result.
                        if (isLine){
                            txtContentLine=content
                        }else{
                            txtContentSmart =content
                        }
                        translateContent = resultStr
                        tranLangType= preTranslateTypeLiveData.value!!
                        translateLangType= postTranslateTypeLiveData.value!!
                        // The file name comes from recordName, so a record named "note" gets the
                        // path "<download dir>/note.wav".
                        downloadFile =
                            "${FileUtils.getDownloadOutPut().absolutePath}${File.separator}${ocrRecordBean.recordName}.wav"
                    }
                    mLocalRepository.saveRecordWithResults(
                        ocrRecordBean,
                        toDelete = true,
                        isParentBean = true,
                        ocrRecordBean.firstResult!!
                    )

                }
                // The translated string becomes the request's result, which map then publishes to
                // translatedText.
                resultStr
            }.map {
                translatedText.value = it
            }.onError {
                // A failure in any step above is reported only through its message, and
                // translatedText keeps its old value.
                postErrorMessage(it.message)
            }
        }
    }

    private val preTranslateType = MutableLiveData<RCTranLangType>()
    val preTranslateTypeLiveData: LiveData<RCTranLangType>
        get() {
            return preTranslateType
        }

    /**
     * Call this and setPostTranslateType before translate runs.
     */
    fun setPreTranslateType(type: RCTranLangType) {
        preTranslateType.value = type
    }

    private val postTranslateType = MutableLiveData<RCTranLangType>()
    val postTranslateTypeLiveData: LiveData<RCTranLangType>
        get() {
            return postTranslateType
        }

    fun setPostTranslateType(type: RCTranLangType) {
        postTranslateType.value = type
    }

}

/*
 * Drives the translation screen: it sends text to the translation service, stores source and
 * translated text, and exposes results to observers through LiveData. translate sets the busy
 * flag, calls convertTextFile, and for single-page records updates the first result. File-type
 * records get text files written; other records get text written into the result fields. Each
 * request's outcome is folded into either a LiveData value or postErrorMessage. Helpers load a
 * .txt file, build a share bean and pick the saved path to hand back.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.util.executeIo
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.util.OcrTypeCheck
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

class TranslationViewModel(
    private val mLocalRepository: OcrRepository,
    private val mOcrRepository: OcrService
) : RecordViewModel(mLocalRepository) {
    private val _translatedText: MutableLiveData<String> = MutableLiveData()
    val translatedTextLive: LiveData<String> = _translatedText
    private val _shareBean: MutableLiveData<RCShareBean> = MutableLiveData()
    val shareBeanLive: LiveData<RCShareBean> = _shareBean
    /** False while a translation request runs. */
    private val _translateStatus: MutableLiveData<Boolean> = MutableLiveData()
    val translateStatus: LiveData<Boolean> = _translateStatus
    private val _translateProgress: MutableLiveData<String> = MutableLiveData()
    val translateProgress: LiveData<String> = _translateProgress
    private val _translateEvent: MutableLiveData<Unit> = MutableLiveData()
    val translateEvent: LiveData<Unit> = _translateEvent

    /**
     * 存储文本到文件
     */
    private fun saveStr2Txt(
        content: String,
        destPath: String
    ) {
        // Empty content is skipped, so an existing file is never truncated to nothing.
        if (!TextUtils.isEmpty(content)) {
            // Each call launches its own coroutine, so callers such as translate do not wait for
            // the write to finish.
            launchCoroutine {
                executeRequest(true) {
                    executeIo {
                        FileUtils.write(
                            File(
                                destPath
                            ), content
                        )
                    }
                }
            }
        }
    }
    fun getTextFromFile(filePath: String, block: (content: String) -> Unit) {
        // block is only called for a non-empty path that FileUtils accepts as a txt file;
        // otherwise nothing happens.
        if (!TextUtils.isEmpty(filePath) && FileUtils.isTxtFile(filePath)) {
            launchCoroutine {
                executeRequest(true) {
                    var content: String = ""
                    executeIo { content = FileUtils.loadTextFile(FileInputStream(File(filePath))) }
                    // block receives the text after the read step, and it runs inside the request
                    // wrapper rather than the IO step.
                    block(content)
                }
            }
        }
    }
   val fromLanguage= MutableLiveData<RCTranLangType>()
   val toLanguage= MutableLiveData<RCTranLangType>()
    fun shareToPath(
        name: String,
        type: RCShareType,
        content: String,
        fileType: String
    ) {
        // Unlike the other methods, this launches on viewModelScope directly; the folded result
        // either emits the share bean or posts the error message.
        viewModelScope.launch {
            executeRequest(true) {
                mLocalRepository.createShare(
                    cropFile = name,
                    shareType = type,
                    name = content,
                    extension = fileType
                )
            }.fold({
                _shareBean.value = it
            }, {
                postErrorMessage(it.message)
            })
        }
    }

    fun translate(
        fromLangCode: String,
        toLangCode: String,
        content: String,
        ocrRecordBean: RCOcrRecordBean
    ) {
        // Set before launching, so observers see the busy state at once; it is reset at the end
        // whether the request succeeded or failed.
        _translateStatus.value = false
        launchCoroutine {
            executeRequest(true) {
                val data = mOcrRepository.convertTextFile(fromLangCode, toLangCode, content)
                var translatedText = data
                // Only single-page records are updated and saved; for multi-page records only the
                // translation is returned.
                if (ocrRecordBean.ocrResult.size == 1) {
                    ocrRecordBean.firstResult?.let { firstResult ->
                        if (OcrTypeCheck.isFileType(ocrRecordBean.ocrType)) {
                            executeIo {
                                // The edited source text overwrites the downloaded result file, so
                                // downloadFile must be set for file-type records.
                                var destPath = firstResult.downloadFile!!
                                saveStr2Txt(content, destPath)
                                // The first translation picks a path, for example recordName
                                // "scan1" gives "<download dir>/scan1_翻译结果.txt". Later
                                // translations reuse that path and overwrite it.
                                if (TextUtils.isEmpty(firstResult.translateContent)) {
                                    destPath =
                                        FileUtils.getDownloadOutPut().absolutePath + "/" + ocrRecordBean.recordName + "_翻译结果.txt"
                                    firstResult.translateContent = destPath
                                }
                                //写translate结果到译文
                                saveStr2Txt(data, firstResult.translateContent!!)
                            }
                        } else {
                            // isLine decides which text field holds the edited source.
                            if (firstResult.isLine) {
                                firstResult.txtContentLine = content
                            } else {
                                firstResult.txtContentSmart = content
                            }
                            // Here translateContent holds the translated text itself, while for
                            // file-type records it holds a file path; chooseSavePath depends on
                            // this split.
                            firstResult.translateContent = data
                        }
                        firstResult.fromLanguage = fromLangCode
                        firstResult.toLanguage = toLangCode
                    }
                    // The record is saved with toDelete = true and the first result as its only
                    // page.
                    mLocalRepository.saveRecordWithResults(
                        record = ocrRecordBean,
                        toDelete = true,
                        isParentBean = true,
                        pages = *arrayOf(ocrRecordBean.firstResult!!)
                    )
                }
                // The raw service output is returned unchanged, whatever was persisted above.
                translatedText
            }.fold(onSuccess = {
                _translatedText.value = it
            }, onFailure = { postErrorMessage(it.message) })
            _translateStatus.value = true
        }
    }

    /**
     * Hands block the file that holds the record's result: the translation file of a file-type
     * record, else the downloaded result file. Nothing is called when there is none.
     */
    fun chooseSavePath(record: RCOcrRecordBean, block: (String) -> Unit) {
        val result = record.firstResult ?: return
        val path = if (OcrTypeCheck.isFileType(record.ocrType)) result.translateContent else result.downloadFile
        if (!path.isNullOrEmpty()) block(path)
    }
}

/*
 * Backs an office-file preview screen: it turns plain text into a Word document, reads and writes
 * text files, and fetches a record by id. Each operation is launched in viewModelScope, so it is
 * cancelled together with the view model. The Word conversion runs on Dispatchers.IO and reports
 * its result only through convertedFilePath, which observers read through
 * convertedFilePathLiveData. The other operations run inside the inherited executeRequest, and
 * file access moves to the IO dispatcher through withIo.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.util.withIo
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@SuppressLint("StaticFieldLeak")
class OfficePreviewViewModel(context: Context, mLocalRepository: OcrRepository, mOcrRepository: OcrService) : OcrViewModel(mLocalRepository, mOcrRepository) {
    /**
     * Set from a background thread, so updates go through postValue; both properties refer to the
     * same object.
     */
    val convertedFilePath = MutableLiveData<String>()
    val convertedFilePathLiveData: LiveData<String> = convertedFilePath

    /**
     * The output name comes from originFilePath, so converting two files with the same name
     * overwrites the earlier document in cacheWord.
     */
    fun txtToWord(content: String, originFilePath: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val outPath = FileUtils.cacheWord.absolutePath + "/" + FileUtils.getFileName(originFilePath)
                // Point POI's StAX factories at the Aalto implementation
                System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory",
                        "com.fasterxml.aalto.stax.InputFactoryImpl")
                System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory",
                        "com.fasterxml.aalto.stax.OutputFactoryImpl")
                System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory",
                        "com.fasterxml.aalto.stax.EventFactoryImpl")
                try {
                    val document = XWPFDocument()
                    // All of content goes into one run of one paragraph; this code does not split
                    // the text into paragraphs.
                    document.createParagraph().createRun().setText(content)
                    FileOutputStream(outPath).use { document.write(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Posted after the try, so the path is published even when writing failed and the
                // IOException was only printed.
                convertedFilePath.postValue(outPath)
            }
        }
    }

    fun loadData(bean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeRequest(false) {
                getRecordById(bean.id)
            }
        }
    }

    fun getTextFromFile(filePath: String, block: (String) -> Unit) {
        viewModelScope.launch {
            executeRequest(true) {
                var content = ""
                withIo {
                    content = FileUtils.loadTextFile(FileInputStream(File(filePath)))
                }
                // block runs after withIo completes, outside the IO context, and receives the
                // whole file text.
                block(content)
            }
        }
    }

    fun saveStr2Txt(destPath: String, content: String) {
        viewModelScope.launch {
            executeRequest(true) {
                withIo {
                    // Writes content to destPath on the IO dispatcher; nothing is reported back to
                    // the caller.
                    FileUtils.write(File(destPath), content)
                }
            }
        }
    }
}

/*
 * Collects local files of one category from the SD card, app output, import, QQ and WeChat
 * sources, merges and de-duplicates them, sorts them newest first, and publishes them through
 * matchedFiles. The merged list is also stored in allFiles. getMatchFiles filters allFiles by name
 * and posts the result to the same LiveData, so observers of files see either the full list or the
 * latest search result. A search finds nothing until a load has filled allFiles.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.util.executeIo
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.viewmodel.BasePdfEditViewModel
import com.teldabex.tibetanlanguage.utils.LocalFileLoader
import com.teldabex.tibetanlanguage.utils.getAppOutputFiles
import com.teldabex.tibetanlanguage.utils.getImportFiles
import com.teldabex.tibetanlanguage.utils.getQQFiles
import com.teldabex.tibetanlanguage.utils.getSDCardFiles
import com.teldabex.tibetanlanguage.utils.getWeChatFiles

class SearchPDFViewModel(
    localRepository: OcrRepository,
    ocrRepository: OcrService
) : BasePdfEditViewModel(localRepository, ocrRepository) {
    /**
     * Written with postValue, so both loading and searching can update it from background threads;
     * whichever posts last is what observers see.
     */
    val matchedFiles: MutableLiveData<ArrayList<LocalFileLoader.LocalFile>> =
        MutableLiveData<ArrayList<LocalFileLoader.LocalFile>>()

    val files: LiveData<ArrayList<LocalFileLoader.LocalFile>> = matchedFiles

    /**
     * Holds the result of the last full load and is the only input to searching; every access
     * synchronizes on this list because loading and searching run in separate coroutines.
     */
    val allFiles: ArrayList<LocalFileLoader.LocalFile> = arrayListOf()

    fun getLocalFiles(ocrType: RCOcrType) {
        launchCoroutine {
            executeRequest {
                // Chosen by the position of the entry within RCOcrType
                val format = when (ocrType.ordinal) {
                    // Any ordinal not listed here, like 104, resolves to PDF.
                    35 -> LocalFileLoader.CategoryFormat.DOCUMENT_TRANSLATE
                    36, 38 -> LocalFileLoader.CategoryFormat.AUDIO
                    26 -> LocalFileLoader.CategoryFormat.WORD
                    27 -> LocalFileLoader.CategoryFormat.PPT
                    28 -> LocalFileLoader.CategoryFormat.EXCEL
                    104 -> LocalFileLoader.CategoryFormat.PDF
                    105 -> LocalFileLoader.CategoryFormat.WORD
                    106 -> LocalFileLoader.CategoryFormat.EXCEL
                    107 -> LocalFileLoader.CategoryFormat.PPT
                    108 -> LocalFileLoader.CategoryFormat.TXT
                    else -> LocalFileLoader.CategoryFormat.PDF
                }
                val sdCardFiles = ArrayList(getSDCardFiles(format))
                val appOutputs = ArrayList(getAppOutputFiles(format))
                val qqFiles = ArrayList(getQQFiles(format))
                val wxFiles = ArrayList(getWeChatFiles(format))
                val importFile = ArrayList(getImportFiles(format))

                executeIo {
                    val allList = arrayListOf<LocalFileLoader.LocalFile>()
                    allList.addAll(sdCardFiles)
                    allList.addAll(appOutputs)
                    allList.addAll(importFile)
                    allList.addAll(qqFiles)
                    allList.addAll(wxFiles)
                    // Files equal under LocalFile's equals and hashCode collapse to one; the
                    // HashSet drops the source order, and the time sort below imposes a new one.
                    val list = ArrayList(HashSet(allList))
                    if (list.size > 1) {
                        list.sortWith(ModifiedTimeComparator())
                    }
                    // Clearing and refilling under the lock keeps a concurrent search from
                    // iterating a half-filled list.
                    synchronized(allFiles) {
                        allFiles.clear()
                        allFiles.addAll(list)
                    }
                    matchedFiles.postValue(list)
                }
            }
        }

    }

    fun getMatchFiles(text: String) {
        launchCoroutine {
            executeRequest {
                val matchedFiles1 = arrayListOf<LocalFileLoader.LocalFile>()
                val contain = arrayListOf<LocalFileLoader.LocalFile>()
                synchronized(allFiles) {
                    allFiles.forEach {
                        // Case-sensitive substring test on the name; an empty text matches every
                        // stored file.
                        if (it.name.contains(text))
                            contain.add(it)
                    }
                }
                matchedFiles1.addAll(contain)
                // Replaces the full list in matchedFiles, so observers lose it until another load
                // or an empty-text search posts it again.
                matchedFiles.postValue(matchedFiles1)
            }
        }
    }
}

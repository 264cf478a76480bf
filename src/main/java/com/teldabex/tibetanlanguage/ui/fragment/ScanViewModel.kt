/*
 * Loads candidate files for a scan screen and publishes them as three LiveData lists.
 * getLocalFiles picks a file category from the given RCOcrType and gathers matching files from
 * five sources. It then posts a WeChat list, a QQ list and a merged, de-duplicated list, each
 * sorted newest first. Observers read only the public LiveData, and the private backing fields are
 * written solely through postValue.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.viewmodel.BasePdfEditViewModel
import com.teldabex.tibetanlanguage.utils.LocalFileLoader
import com.teldabex.tibetanlanguage.utils.getAppOutputFiles
import com.teldabex.tibetanlanguage.utils.getImportFiles
import com.teldabex.tibetanlanguage.utils.getQQFiles
import com.teldabex.tibetanlanguage.utils.getSDCardFiles
import com.teldabex.tibetanlanguage.utils.getWeChatFiles

/**
 * Passes both repositories straight to BasePdfEditViewModel and keeps no references of its own.
 */
class ScanViewModel(
    localRepository: OcrRepository,
    ocrRepository: OcrService
) : BasePdfEditViewModel(localRepository, ocrRepository) {

    // 全部文件
    private val _allFilesLiveData = MutableLiveData<ArrayList<LocalFileLoader.LocalFile>>()
    val allFilesLiveData: LiveData<ArrayList<LocalFileLoader.LocalFile>> = _allFilesLiveData

    // 微信文件
    private val _wechatFilesLiveData = MutableLiveData<ArrayList<LocalFileLoader.LocalFile>>()
    val wechatFilesLiveData: LiveData<ArrayList<LocalFileLoader.LocalFile>> = _wechatFilesLiveData

    // qq文件
    private val _qqFilesLiveData = MutableLiveData<ArrayList<LocalFileLoader.LocalFile>>()
    val qqFilesLiveData: LiveData<ArrayList<LocalFileLoader.LocalFile>> = _qqFilesLiveData


    /**
     * 查询本地文件
     */
    fun getLocalFiles(ocrType: RCOcrType) {
        launchCoroutine {
            executeRequest {
                // 按 RCOcrType 的序号选择文件类别
                val format = when (ocrType.ordinal) {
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

                // Each result is copied into a new ArrayList so it can be sorted in place and
                // posted with the declared ArrayList type.
                val sdCardFiles = ArrayList(getSDCardFiles(format))
                val appOutputFiles = ArrayList(getAppOutputFiles(format))
                val qqFiles = ArrayList(getQQFiles(format))
                val weChatFiles = ArrayList(getWeChatFiles(format))
                val importFiles = ArrayList(getImportFiles(format))
                executeIo {
                    weChatFiles.sortByDescending { it.modifiedTime }
                    // postValue can be called off the main thread, and if several posts arrive
                    // before delivery, observers get only the last.
                    _wechatFilesLiveData.postValue(weChatFiles)
                }
                executeIo {
                    qqFiles.sortByDescending { it.modifiedTime }
                    _qqFilesLiveData.postValue(qqFiles)
                }

                executeIo {
                    val files = arrayListOf<LocalFileLoader.LocalFile>()
                    // 添加不同来源的文件
                    files.addAll(sdCardFiles)
                    files.addAll(importFiles)
                    files.addAll(appOutputFiles)
                    files.addAll(qqFiles)
                    files.addAll(weChatFiles)

                    // Duplicates are removed according to LocalFile's equals and hashCode, so the
                    // same file found by both the SD card and WeChat scans can collapse to one
                    // entry. The HashSet loses ordering, so the list is sorted again below.
                    val set = files.toHashSet()
                    files.clear()
                    files.addAll(set)
                    // A list of zero or one entries is already in order, so the sort is skipped.
                    if (files.size > 1) {
                        files.sortByDescending { it.modifiedTime }
                    }
                    _allFilesLiveData.postValue(files)
                }
            }
        }
    }


}

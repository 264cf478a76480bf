/*
 * Holds the screen state for OCR records and routes every user action on a record through
 * OcrRepository. Each public action starts its own coroutine, usually wrapped in executeRequest,
 * and then either posts the outcome to a MutableLiveData or hands it to a caller-supplied
 * callback. Two LiveData pairs are fed from more than one method: the record list by queryRecord
 * and queryRecordByCorType, and the count by queryAllRecordSize and queryRecordByCorType. The
 * suspend helper createA4 builds the A4 composite image and saves the record, and image2Pdf calls
 * it before it publishes the record.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCA4Image
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.utils.ImageUtil
import kotlinx.coroutines.flow.flow
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declared open so it can be subclassed; the injected repository is the only data store this class
 * calls directly.
 */
open class RecordViewModel(
    private val mLocalRepository: OcrRepository,
) : BaseViewModel() {

    /**
     * Hands the same repository instance to code in the same module.
     */
    internal fun getLocalRepository() = mLocalRepository

    // 记录下当前的记录
    val currentRecord = MutableLiveData<RCOcrRecordBean>()
    val currentRecordData: LiveData<RCOcrRecordBean>
        get() = currentRecord


    /**
     * Both list queries post into this one LiveData, so whichever of them finishes last decides
     * what observers see.
     */
    private val recordList = MutableLiveData<MutableList<RCOcrRecordBean>>()
    /**
     * This is a cast of recordList, not a copy, and the private setter stops outside code from
     * replacing it.
     */
    var recordListData = recordList as LiveData<MutableList<RCOcrRecordBean>>
        private set

    /**
     * 查询文件夹子文件
     */
    fun queryRecord(
        parentId: String = "",
        sortField: String = "createTime",
        sort: String = "DESC"
    ) {
        viewModelScope.launch {
            // The flow emits one list only; the catch step just prints the exception, so a failed
            // query leaves the previous list in place.
            flow { emit(mLocalRepository.queryRecords(parentId = parentId, sortField = sortField, sortType = sort).toMutableList()) }
                .catch { exception -> exception.printStackTrace() }
                .collect {
                    recordList.postValue(it)
                }
        }
    }

    /**
     * Written by queryAllRecordSize, and by queryRecordByCorType only when showToastNum is true.
     */
    private val recordCount = MutableLiveData<Int>()
    val recordCountData: LiveData<Int>
        get() = recordCount

    /**
     * Posted by getRecordById with the loaded record and by image2Pdf with the record it was
     * given.
     */
    val recordData = MutableLiveData<RCOcrRecordBean>()
    val pdfRecordData: LiveData<RCOcrRecordBean>
        get() = recordData

    private val recordUpdated = MutableLiveData<Boolean>()
    val recordUpdatedData: LiveData<Boolean>
        get() = recordUpdated

    val ocrTypeList = MutableLiveData<List<RCOcrType>>()


    /**
     * 查询详情记录
     */
    fun getRecordById(id: String, isLite: Boolean = false, listIds: MutableList<String> = mutableListOf()) {
        viewModelScope.launch {
            executeRequest {
                // isLite and listIds are passed to the repository unchanged.
                mLocalRepository.getRecordById(id, isLite, listIds)
            }.map {
                recordData.postValue(it)
            }
        }
    }


    /**
     * 保存识别结果，生成A4图片并存储记录
     */
    suspend fun createA4(
        ocrResultList: List<RCOcrResultBean>,
        record: RCOcrRecordBean?
    ): RCOcrRecordBean? {
        // An empty list posts an error and returns null before any result is saved.
        if (ocrResultList.isEmpty()) {
            postErrorMessage("无效的资源文件")
            return null
        }
        // 逐条保存识别结果
        ocrResultList.forEach {
            // Each result is applied with the flag false before the record is built or saved.
            mLocalRepository.applyResult(it, false)
        }
        val firstIt = ocrResultList.first()
        val type = firstIt.ocrType
        var recordBean = record
        // With no record supplied, a new bean is named from a timestamp plus the first result
        // type's description.
        if (recordBean == null) {
            recordBean = RCOcrRecordBean(
                recordName = LocalHelper.buildTimestampName(firstIt.ocrType.des),
                ocrType = firstIt.ocrType,
            )
        }
        val minX: Int
        val minY: Int
        var sourcePathVertical: String? = null

        // 选取拼接用的图片
        val destinationPath = if (
            type == RCOcrType.PapersIdForeground
            || type == RCOcrType.PapersIdBackground
        ) {
            // For ID types with three or more results, the third image becomes the vertical source
            // and the second the destination; for example, [a, b, c] gives destination b and
            // vertical c.
            if (ocrResultList.size > 2) {
                sourcePathVertical = ocrResultList[2].displayImage
                ocrResultList[1].displayImage
            } else if (ocrResultList.size == 2) {
                sourcePathVertical = ocrResultList[1].displayImage
                ocrResultList[0].displayImage
            } else {
                ""
            }
        } else {
            // For other types the destination is the second image when there is more than one
            // result, otherwise the first; sourcePathVertical stays null.
            if (ocrResultList.size > 1) {
                ocrResultList[1].displayImage
            } else if (ocrResultList.size == 1) {
                ocrResultList[0].displayImage
            } else {
                ""
            }
        }

        // 存A4纸张
        val path = recordBean.a4Image ?: RCA4Image().also { recordBean.a4Image = it }
        // 按类型确定拼接图片的最小宽高
        when (firstIt.ocrType.ordinal) {
            7 -> {
                minX = 1800
                minY = 2448
            }

            8 -> {
                minX = 1250
                minY = 1700
            }

            else -> {
                minX = 856
                minY = 540
            }
        }

        // The 2100 by 2970 canvas keeps A4's 210:297 proportion; minX and minY come from the
        // ordinal switch above.
        BitmapUtils.saveA4Bitmap(
            2100,
            2970,
            sourcePathVertical,
            destinationPath,
            minX,
            minY,
            path
        )
        // The saved record then carries no PDF path from before the new A4 image.
        recordBean.pdfConfig.pdfPath = ""
        // The record and all results are saved in one call with both flags true, the same flags
        // saveRecord uses.
        mLocalRepository.saveRecordWithResults(
            recordBean, true, true, *ocrResultList.toTypedArray()
        )
        return recordBean
    }

    /**
     *  保存结果并生成A4图片
     */
    fun image2Pdf(
        record: RCOcrRecordBean,
        ocrResultList: MutableList<RCOcrResultBean>? = null,
        block: ((RCOcrRecordBean) -> Unit)? = null
    ) {
        launchCoroutine {
            executeRequest(true) {
                // A null or empty list falls back to record.ocrResult; record is never null here,
                // so createA4 never creates a new bean, and its return value is ignored.
                createA4(if (ocrResultList.isNullOrEmpty()) record.ocrResult else ocrResultList, record)
            }.map {
                // The record passed in is posted, the same object createA4 updated.
                recordData.postValue(record)
                block?.invoke(record)
            }
        }
    }


    fun queryAllRecordSize(rcOcrType: RCOcrType) {
        launchCoroutine {
            executeRequest(false) {
                // Counts records of the given type; the number is posted to recordCount.
                mLocalRepository.countRecords(rcOcrType)
            }.map {
                recordCount.postValue(it)
            }
        }
    }

    /**
     * 已读
     */
    fun updateRecordRead(record: RCOcrRecordBean, block: (() -> Unit)?) {
        // isRead is set on the in-memory bean before the write, so the bean changes even if the
        // update fails.
        record.isRead = true
        viewModelScope.launch {
            executeRequest(false) {
                mLocalRepository.updateRecord(record)
            }
            block?.let { it() }
        }
    }

    /**
     * 存相册
     */
    fun saveCorpFile2Album(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeRequest(false) {
                // Every result's display image goes to the gallery first, and only then is the
                // record updated.
                ImageUtil.save2Gallery(*ocrRecordBean.ocrResult.map { it.displayImage }.toTypedArray())
                mLocalRepository.updateRecord(ocrRecordBean)
            }
        }
    }


    /**
     *  图片转pdf
     */
    fun picToPDF(record: RCOcrRecordBean, block: ((String) -> Unit)) {
        viewModelScope.launch {
            executeRequest(true) {
                // The PDF is built on the IO dispatcher and block is invoked on that thread too,
                // so callers that touch views must switch threads themselves.
                withContext(Dispatchers.IO) {
                    val pdfPath = LocalPicToPDF.instance.imagePathList2Pdf(record.pdfConfig, record.ocrResult.map { it.displayImage }, record.recordName, record.ocrResult)
                    // The path is set only on the in-memory config; this method does not persist
                    // it.
                    record.pdfConfig.pdfPath = pdfPath
                    block(pdfPath)
                }
            }
        }
    }

    /**
     * 生成唯一recordName
     */
    fun uniqueRecordName(
        name: String,
        int: Int,
        connectChar: String,
        recordList: MutableList<RCOcrRecordBean>?
    ): String {
        // Index 0 tries the bare name; for example "Doc" with "_" against a list holding "Doc" and
        // "Doc_1" tries Doc, then Doc_1, and returns Doc_2.
        val tRecordName = if (int == 0) name else "$name$connectChar$int"
        // A null list returns the first candidate unchecked.
        recordList?.forEach {
            if (it.recordName == tRecordName) {
                return uniqueRecordName(name, int + 1, connectChar, recordList)
            }
        }
        return tRecordName
    }

    /**
     * 删除记录（文件夹连同其子记录）
     */
    fun delete(record: RCOcrRecordBean, block: (() -> Unit)?) {
        viewModelScope.launch {
            executeRequest(false) {
                mLocalRepository.saveRecords(record)
            }
            block?.invoke()
        }
    }

    /**
     * 删除记录中的结果
     */
    fun deleteResult(
        ocrResultBean: MutableList<RCOcrResultBean>,
        record: RCOcrRecordBean,
        block: (() -> Unit)?
    ) {
        viewModelScope.launch {
            executeRequest(false) {
                // The ViewModel itself is passed so deleteResultFlow can act through it.
                deleteResultFlow(this@RecordViewModel, ocrResultBean, record)
            }
            block?.let { it() }
        }
    }

    /**
     * 更新记录（改过名字、PDF设置等），写完后回调
     */
    fun updateRecord(record: RCOcrRecordBean, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            executeRequest(false) {
                mLocalRepository.updateRecord(record)
            }
            // The callback runs in the same coroutine after executeRequest returns.
            callback?.invoke()
        }
    }

    /**
     * 存DB
     */
    fun saveRecord(
        record: RCOcrRecordBean,
        ocrResultList: List<RCOcrResultBean>,
        block: (() -> Unit)?
    ) {
        viewModelScope.launch {
            executeRequest(false) {
                mLocalRepository.saveRecordWithResults(record, true, true, *ocrResultList.toTypedArray())
            }
            block?.let { it() }
        }
    }

    /**
     * 移动文件
     */
    fun moveRecord(toRecord: RCOcrRecordBean, targetRecords: MutableList<RCOcrRecordBean>, block: (() -> Unit)?) {
        viewModelScope.launch {
            executeRequest(true) {
                // block is passed down rather than invoked here, so it is moveRecordChildren that
                // decides when it runs.
                moveRecordChildren(toRecord, targetRecords, block)
            }
        }
    }

    // 根据资源类型去所有RCOcrRecordBean




    // 分类
    fun queryRecordByCorType(
        rcOcrType: RCOcrType,
        sortField: String = "createTime",
        sort: String = "DESC",
        showToastNum: Boolean = false
    ) {
        launchCoroutine {
            executeRequest(false) {
                // Filters by type and sort order, then replaces the shared list; the count is
                // updated only when showToastNum is true.
                mLocalRepository.filterRecords(rcOcrType, sortField, sort).toMutableList()
            }.map {
                recordList.postValue(it)
                if (showToastNum) recordCount.postValue(it.size)
            }
        }
    }

    /**
     * 分享文件
     */
    fun shareFile(ocrRecordBean: RCOcrRecordBean, block: (String?) -> Unit) {
        viewModelScope.launch {
            executeRequest(true) {
                // The shared path is forwarded to block, and it may be null.
                shareRecordFile(ocrRecordBean) { block(it) }
            }
        }
    }

    fun shareOriginFile(ocrRecordBean: RCOcrRecordBean?, block: ((String?) -> Unit)?) {
        // Returns without calling block when the record is null or has no results.
        if (ocrRecordBean == null || ocrRecordBean.ocrResult.isEmpty()) return
        launchCoroutine {
            executeRequest(false) {
                when {
                    // List categories share every image as a folder.
                    ocrRecordBean.ocrType.isListCategory -> {
                        LocalHelper.shareFolder(ocrRecordBean.ocrResult.map { it.displayImage }) { buildPath ->
                            block?.let { it(buildPath) }
                        }
                    }

                    // Double types share the first two images, so at least two results are
                    // assumed.
                    ocrRecordBean.ocrType.isDouble -> {
                        LocalHelper.shareFile(listOf(ocrRecordBean.ocrResult[0].displayImage, ocrRecordBean.ocrResult[1].displayImage),
                            block = { buildPath ->
                                block?.let { it(buildPath) }
                            }
                        )
                    }

                    else -> {
                        // Every other type shares only the first image.
                        LocalHelper.shareFile(ocrRecordBean.ocrResult[0].displayImage,
                            block = { buildPath ->
                                block?.let { it(buildPath) }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * 编辑某一条记录
     */
    fun updateResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
        viewModelScope.launch {
            executeRequest(false) {
                // Saves the single edited result; block runs after the request returns.
                mLocalRepository.saveResults(ocrResultBean)
            }
            block?.let { it() }
        }
    }

}

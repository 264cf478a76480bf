package app.network.api

import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.model.bean.RCSign
import com.teldabex.tibetanlanguage.model.bean.SpecInfo

/**
 * The local records repository (LocalRepositoryImpl). Every member is suspend, so callers need a
 * coroutine or another suspend function.
 */
interface OcrRepository {
    suspend fun loadSigns(): List<RCSign>
    suspend fun saveSign(record: RCSign)
    suspend fun deleteSign(record: RCSign)
    suspend fun queryRecords(
        type: RCRecordType? = null,
        parentId: String = "",
        includeChildren: Boolean = true,
        sortField: String = "createTime",
        sortType: String = "DESC",
    ): List<RCOcrRecordBean>
    suspend fun loadSpecs(): List<SpecInfo>
    suspend fun loadSpecsByName(key: String): List<SpecInfo>
    suspend fun saveSpecs(vararg specs: SpecInfo)
    suspend fun filterRecords(type: RCOcrType, sortField: String, sortType: String): List<RCOcrRecordBean>
    suspend fun loadResults(recordId: String): List<RCOcrResultBean>
    /**
     * Deletes the records; a folder also loses its children.
     */
    suspend fun saveRecords(vararg records: RCOcrRecordBean)
    suspend fun saveResults(vararg pages: RCOcrResultBean)
    /**
     * Deletes the given pages; nothing is written back.
     */
    suspend fun replaceResults(vararg pages: RCOcrResultBean)
    suspend fun createRecord(paths: ArrayList<String>, type: RCOcrType): RCOcrRecordBean
    suspend fun searchRecords(key: String, token: String): List<RCOcrRecordBean>
    suspend fun createShare(cropFile: String, shareType: RCShareType, name: String, extension: String): RCShareBean
    suspend fun saveResultList(pages: List<RCOcrResultBean>)
    suspend fun countRecords(type: RCOcrType?): Int
    suspend fun deleteRecord(id: Int)
    /**
     * Moves the records of the old collection/crop tables into the record table.
     */
    suspend fun reset()
    suspend fun getRecordById(id: String, isLite: Boolean, listIds: List<String>): RCOcrRecordBean
    suspend fun listRecordsByType(type: RCOcrType?): List<RCOcrRecordBean>
    suspend fun applyResult(page: RCOcrResultBean, isCreateTxt: Boolean): RCOcrRecordBean
    suspend fun updateRecord(record: RCOcrRecordBean, isRename: Boolean = false): RCOcrRecordBean
    suspend fun extractRecordText(record: RCOcrRecordBean, lang: String): String
    suspend fun fetchSpecFields(imageFile: String, spec: SpecInfo): LinkedHashMap<String, String>
    suspend fun matchModelResult(lang: String, page: RCOcrResultBean, model: ModelManager.ModelBean): Pair<String, String>
    /**
     * Saves the record and its pages. toDelete with no pages deletes the record instead;
     * isParentBean numbers the pages and takes the first image as the cover.
     */
    suspend fun saveRecordWithResults(
        record: RCOcrRecordBean,
        toDelete: Boolean = false,
        isParentBean: Boolean = true,
        vararg pages: RCOcrResultBean,
    )
}

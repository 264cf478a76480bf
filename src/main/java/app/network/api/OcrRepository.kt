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
 * Every member is suspend, so callers need a coroutine or another suspend function.
 */
interface OcrRepository {
    suspend fun loadSigns(): List<RCSign>
    suspend fun saveSign(sign: RCSign)
    suspend fun deleteSign(sign: RCSign)
    suspend fun queryRecords(recordType: RCRecordType?, idCard: String, underRecord: Boolean, startTime: String, endTime: String): List<RCOcrRecordBean>
    suspend fun loadSpecs(): List<SpecInfo>
    suspend fun loadSpecsByName(specName: String): List<SpecInfo>
    /**
     * The out projection accepts arrays of any SpecInfo subtype; the implementation can read
     * elements but cannot store into the array.
     */
    suspend fun saveSpecs(specs: Array<out SpecInfo>)
    suspend fun filterRecords(ocrType: RCOcrType, startTime: String, endTime: String): List<RCOcrRecordBean>
    suspend fun loadResults(id_card: String): List<RCOcrResultBean>
    /**
     * saveRecords, saveResults and replaceResults take out-projected arrays like saveSpecs, so
     * arrays of subtypes are accepted too.
     */
    suspend fun saveRecords(records: Array<out RCOcrRecordBean>)
    suspend fun saveResults(results: Array<out RCOcrResultBean>)
    suspend fun replaceResults(results: Array<out RCOcrResultBean>)
    suspend fun createRecord(paths: ArrayList<String>, typee: RCOcrType): RCOcrRecordBean
    suspend fun searchRecords(idCard: String, startTime: String): List<RCOcrRecordBean>
    suspend fun createShare(idCard: String, shareType: RCShareType, startTime: String, endTime: String): RCShareBean
    suspend fun saveResultList(results: List<RCOcrResultBean>)
    suspend fun countRecords(ocrType: RCOcrType): Int
    suspend fun deleteRecord(recordId: Int)
    suspend fun reset()
    suspend fun createRecordFromFiles(name: String, typeee: Boolean, paths: List<String>): RCOcrRecordBean
    suspend fun listRecordsByType(ocrType: RCOcrType): List<RCOcrRecordBean>
    suspend fun applyResult(result: RCOcrResultBean, previewRecord: Boolean): RCOcrRecordBean
    suspend fun updateRecord(record: RCOcrRecordBean, hasResult: Boolean): RCOcrRecordBean
    suspend fun extractRecordText(record: RCOcrRecordBean, sourceText: String): String
    suspend fun fetchSpecFields(modelPath: String, spec: SpecInfo): LinkedHashMap<String, String>
    suspend fun matchModelResult(recognizedText: String, expectedResult: RCOcrResultBean, model: ModelManager.ModelBean): Pair<String, String>
    /**
     * Because results is vararg, calls may pass none, several, or a spread array; the body
     * receives them as Array<out RCOcrResultBean>.
     */
    suspend fun saveRecordWithResults(record: RCOcrRecordBean, hasExtra: Boolean, needIdCard: Boolean, vararg results: RCOcrResultBean)
}

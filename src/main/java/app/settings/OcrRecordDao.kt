package app.settings

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordType

/**
 * Room DAO of t_ocr_table (records, folders and ID folders); its implementation is
 * [OcrRecordDaoImpl]. Lists without a stated order come newest first (createTime DESC).
 */
interface OcrRecordDao {
    /** Inserts or replaces the record. */
    suspend fun upsert(record: RCOcrRecordBean)

    suspend fun update(record: RCOcrRecordBean)

    suspend fun updateRecords(vararg records: RCOcrRecordBean)

    suspend fun deleteRecords(vararg records: RCOcrRecordBean)

    suspend fun deleteById(id: String)

    suspend fun getById(id: String): RCOcrRecordBean

    suspend fun getAllRecords(): List<RCOcrRecordBean>

    /** The records directly under [parentId]. */
    suspend fun getChildren(parentId: String): List<RCOcrRecordBean>

    suspend fun getAllOrderByCreateTimeAsc(parentId: String): List<RCOcrRecordBean>

    suspend fun getAllOrderByUpdateTimeDesc(parentId: String): List<RCOcrRecordBean>

    suspend fun getAllOrderByUpdateTimeAsc(parentId: String): List<RCOcrRecordBean>

    suspend fun getAllOrderByFirstLetterDesc(parentId: String): List<RCOcrRecordBean>

    suspend fun getAllOrderByFirstLetterAsc(parentId: String): List<RCOcrRecordBean>

    /** The records of [recordType] under [parentId]. */
    suspend fun getByTypeAndName(recordType: RCRecordType, parentId: String): List<RCOcrRecordBean>

    suspend fun getByType(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun getByTypeOrderByCreateTimeAsc(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun getByTypeOrderByUpdateTimeDesc(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun getByTypeOrderByUpdateTimeAsc(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun getByTypeOrderByFirstLetterDesc(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun getByTypeOrderByFirstLetterAsc(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    /** FILE records of one OCR type. */
    suspend fun getRecordsByType(ocrType: RCOcrType): List<RCOcrRecordBean>

    /** Records of [recordType] whose name contains [filter] (all of them for an empty filter). */
    suspend fun getRecordsByType(recordType: RCRecordType, filter: String?): List<RCOcrRecordBean>

    suspend fun countChildren(parentId: String): Int

    suspend fun countByType(recordType: RCRecordType, ocrType: RCOcrType): Int

    suspend fun countAll(recordType: RCRecordType): Int

    /** Other records (id differs) named [name] under [parentId]. */
    suspend fun findSameName(name: String, id: String, parentId: String): List<RCOcrRecordBean>

    /** Records of [recordType] whose name contains [key]. */
    suspend fun searchRecords(key: String, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun searchRecordsInParent(key: String, parentId: String, recordType: RCRecordType): List<RCOcrRecordBean>
}

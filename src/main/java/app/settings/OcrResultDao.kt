package app.settings

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/** Room DAO of t_ocr_result; its implementation is [OcrResultDaoImpl]. */
interface OcrResultDao {
    /** Inserts or replaces the pages. */
    suspend fun insertAll(vararg bean: RCOcrResultBean)

    /** The pages with these ids, in sortIndex order. */
    suspend fun getByIds(ids: List<String>): List<RCOcrResultBean>

    /** The pages of one record, in sortIndex order. */
    suspend fun getRecordsByRecordId(recordId: String): List<RCOcrResultBean>

    /** The pages of one record, in sortIndex order. */
    suspend fun getByRecordId(recordId: String): List<RCOcrResultBean>

    suspend fun deleteAll(vararg bean: RCOcrResultBean)
}

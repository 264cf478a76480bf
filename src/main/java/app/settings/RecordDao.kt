package app.settings

import com.teldabex.tibetanlanguage.model.bean.RCSign

/** Room DAO of the saved signatures (t_class); its implementation is [RecordDaoImpl]. */
interface RecordDao {
    /** Inserts or replaces the signature. */
    suspend fun save(sign: RCSign)

    suspend fun delete(sign: RCSign)

    /** All signatures, newest first. */
    suspend fun getAllSigns(): List<RCSign>
}

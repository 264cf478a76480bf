package app.settings

import com.teldabex.tibetanlanguage.model.bean.SpecInfo

/** Room DAO of spec_info (ID photo specs); its implementation is [ProfileServiceImpl]. */
interface ProfileService {
    suspend fun getAllSpecs(): List<SpecInfo>

    /** Specs whose name contains [key]. */
    suspend fun findSpecs(key: String): List<SpecInfo>

    /** Inserts or replaces the specs. */
    suspend fun saveAll(vararg specs: SpecInfo)
}

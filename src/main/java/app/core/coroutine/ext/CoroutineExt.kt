package app.core.coroutine.ext

import app.settings.OcrRecordDao
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs block on the IO dispatcher and hands back its result. */
suspend fun <T> executeIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/** The records of recordType whose name contains filter (all of them for the empty default). */
suspend fun OcrRecordDao.fetchRecordsByType(recordType: RCRecordType, filter: String = ""): List<RCOcrRecordBean> =
    getRecordsByType(recordType, filter)

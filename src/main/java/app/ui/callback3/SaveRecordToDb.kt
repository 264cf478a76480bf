package com.teldabex.tibetanlanguage.ui.fragment

import app.common.config.DatabaseFactory
import app.ui.callback3.SimulTransFragment
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * 保存记录
 */
suspend fun SimulTransFragment.saveRecordToDb(ocrRecord: RCOcrRecordBean, ocrResultBean: RCOcrResultBean) {
    // The record is inserted before its result, which goes in as a one-element array.
    DatabaseFactory.ocrRecordDao(DatabaseFactory.getDatabase(getBetterActivity().application)).run {
        insert(ocrRecord)
    }

    DatabaseFactory.ocrResultDao(DatabaseFactory.getDatabase(getBetterActivity().application)).run {
        insert(arrayOf(ocrResultBean))
    }
}

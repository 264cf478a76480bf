/*
 * Stores one OCR record and its result from the fragment, each through its own DAO, on a database
 * built from the fragment's activity application.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.common.config.aiMessageDao
import app.common.config.buildDatabase
import app.common.config.settingsDao
import app.ui.callback3.SimulTransFragment
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * 保存记录
 */
suspend fun SimulTransFragment.saveRecordToDb(ocrRecord: RCOcrRecordBean, ocrResultBean: RCOcrResultBean) {
    // The record is inserted before its result, which goes in alone.
    settingsDao(buildDatabase(betterActivity.application)).run {
        upsert(ocrRecord)
    }

    // buildDatabase is called again here instead of reusing the database built for the record.
    aiMessageDao(buildDatabase(betterActivity.application)).run {
        insertAll(ocrResultBean)
    }
}

/*
 * Checks that the app's database file moves from schema version 5 to version 8. The test first
 * writes ocr.db by hand with raw SQLite: the four version-5 tables, one record row r1 and one
 * result row p1 that points at r1. It then sets the file's version to 5 and closes it. Opening the
 * same file with buildDatabase applies the upgrade, and the test reads both rows back through the
 * DAOs and checks the defaults of columns added since. Finally it writes to a table that did not
 * exist in version 5 and confirms the version now reads 8.
 */
package com.teldabex.tibetanlanguage.model.local

import android.database.sqlite.SQLiteDatabase
import app.common.config.buildDatabase
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import run.StandInRunner
import org.robolectric.RuntimeEnvironment

/** A version-5 "ocr.db" opens as version 8: its rows survive and the tables added since exist. */
@RunWith(StandInRunner::class)
class AppDataBaseMigrationTest {

    @Test
    fun migratesVersion5To8() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A fresh application may have no databases folder yet, and SQLite cannot create parent
        // folders, so mkdirs runs first.
        val file = app.getDatabasePath("ocr.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE t_ocr_table (id TEXT NOT NULL PRIMARY KEY, recordName TEXT NOT NULL, ocrType INTEGER NOT NULL, langType TEXT, recordType INTEGER NOT NULL, parentId TEXT NOT NULL, cover TEXT NOT NULL, childSize INTEGER NOT NULL, createTime INTEGER NOT NULL, isRead INTEGER NOT NULL, pdfConfig TEXT NOT NULL, a4Image TEXT)")
            execSQL("CREATE TABLE t_ocr_result (ocrType INTEGER NOT NULL, langType TEXT, fileType INTEGER NOT NULL, recordId TEXT, txtContentLine TEXT, txtContentSmart TEXT, taskTag TEXT, downloadUrl TEXT, downloadFile TEXT, unZipDir TEXT NOT NULL DEFAULT '', isLine INTEGER NOT NULL, originalFile TEXT, cropFile TEXT, points TEXT, tranLangType TEXT, translateLangType TEXT, preDocumentTranslateLanguage TEXT NOT NULL DEFAULT 'zh', postDocumentTranslateLanguage TEXT NOT NULL DEFAULT 'en', translateContent TEXT, rotate INTEGER NOT NULL, isCropAll INTEGER NOT NULL, filter INTEGER NOT NULL, waterWords TEXT, wordsPosition TEXT, objectRecognitionScene TEXT NOT NULL DEFAULT '', objectRecognitionResult TEXT NOT NULL DEFAULT '[]', selectContent TEXT, isHandWrite INTEGER NOT NULL, isVerticalWords INTEGER NOT NULL, imageSize TEXT, sortIndex INTEGER NOT NULL, id TEXT NOT NULL PRIMARY KEY, mask TEXT, signs TEXT)")
            execSQL("CREATE TABLE spec_info (spec INTEGER NOT NULL PRIMARY KEY, tab INTEGER NOT NULL, name TEXT NOT NULL, dpi INTEGER NOT NULL, width INTEGER NOT NULL, height INTEGER NOT NULL, width_mm INTEGER NOT NULL, height_mm INTEGER NOT NULL, tips TEXT NOT NULL, colors TEXT NOT NULL, hex_colors TEXT NOT NULL)")
            execSQL("CREATE TABLE t_class (id TEXT NOT NULL PRIMARY KEY, path TEXT NOT NULL, width INTEGER NOT NULL, height INTEGER NOT NULL, createTime INTEGER NOT NULL)")
            // Values in column order: id r1, a name, ocrType 4, langType CHN_ENG, recordType 0,
            // empty parentId and cover, childSize 1, createTime 1000, isRead 0, pdfConfig '{}' and
            // a null a4Image.
            execSQL("INSERT INTO t_ocr_table VALUES ('r1', '扫描件', 4, 'CHN_ENG', 0, '', '', 1, 1000, 0, '{}', NULL)")
            // Besides recordId r1 and a line text, exactly the NOT NULL columns that have no
            // default are given, so every other column takes null or its declared default.
            execSQL("INSERT INTO t_ocr_result (ocrType, fileType, recordId, txtContentLine, isLine, rotate, isCropAll, filter, isHandWrite, isVerticalWords, sortIndex, id) VALUES (4, 0, 'r1', 'hello', 0, 0, 0, 0, 0, 0, 0, 'p1')")
            // Setting version writes SQLite's user_version, the number an opening helper compares
            // with its target to decide that an upgrade is due; left unset, the file would read as
            // version 0.
            version = 5
            close()
        }

        // Opening the file through the app's own builder is what upgrades it from 5 to 8.
        val db = buildDatabase(app)
        val record = db.settingsDao().getAllRecords().single()
        assertEquals("扫描件", record.recordName)
        // The raw recordType 0 must map back to RCRecordType.FILE, and updateTime, a column the
        // version-5 table lacks, must read 0.
        assertEquals(RCRecordType.FILE, record.recordType)
        assertEquals(0L, record.updateTime)
        val page = db.aiMessageDao().getByRecordId("r1").single()
        assertEquals("hello", page.txtContentLine)
        // fromLanguage is also absent from the version-5 result table and must come back empty.
        assertEquals("", page.fromLanguage)

        // A write and read on this table shows that the upgrade created it, beyond the old tables
        // surviving.
        db.ocrResultDao().insert(AiChatViewBean(id = "m1", functionType = "chat", chatContent = "hi"))
        assertEquals("hi", db.ocrResultDao().getByFunctionType("chat").single().chatContent)
        // The file's user_version must now be 8.
        assertEquals(8, db.openHelper.readableDatabase.version)
        db.close()
    }
}

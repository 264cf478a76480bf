/*
 * Room database at schema version 8 over five entity classes, with one abstract DAO accessor per
 * generated DAO. The companion holds seven Migration objects, each moving the schema up one
 * version, from 1 through 8. Room chains these migrations to reach version 8 from an older
 * installed schema when they are supplied to the database builder. Each migration's SQL has to
 * produce tables that match the entity definitions, because Room validates the schema after
 * migrating.
 */
package com.teldabex.tibetanlanguage.model.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.settings.ChatMessageDao
import app.settings.HomeProfileInjector
import app.settings.OcrRecordDao
import app.settings.OcrResultDao
import app.settings.ProfileService
import app.settings.RecordDao
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCSign
import com.teldabex.tibetanlanguage.model.bean.SpecInfo

/**
 * Raising version requires a new Migration starting at 8. Otherwise Room finds no path from
 * installed databases to the new version.
 */
@Database(
    entities = [RCOcrResultBean::class, AiChatViewBean::class, RCOcrRecordBean::class, SpecInfo::class, RCSign::class],
    version = 8,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    /**
     * Room generates each implementation from the declared return type, not from the method name.
     */
    abstract fun settingsDao(): OcrRecordDao
    abstract fun ocrResultDao(): ChatMessageDao
    abstract fun ocrTableDao(): HomeProfileInjector
    abstract fun aiMessageDao(): OcrResultDao
    abstract fun ocrCacheDao(): ProfileService
    abstract fun specInfoDao(): RecordDao

    companion object {
        /**
         * SQLite rejects ADD COLUMN ... NOT NULL without a DEFAULT. Existing rows get '[]' for the
         * result and '' for the scene.
         */
        val migrate1To2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionResult text NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionScene text NOT NULL DEFAULT ''")
            }
        }
        val migrate2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN unZipDir text NOT NULL DEFAULT ''")
            }
        }
        val migrate3To4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows created before version 4 are assumed to translate from 'zh' to 'en'.
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN preDocumentTranslateLanguage text NOT NULL DEFAULT 'zh'")
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN postDocumentTranslateLanguage text NOT NULL DEFAULT 'en'")
            }
        }
        val migrate4To5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Column names, types, nullability, the primary key and the index name must match
                // the SpecInfo entity, or Room's post-migration check fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL,`tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)")
            }
        }

        val migrate5To6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get updateTime 0 and an empty firstLetter.
                database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE t_ocr_table ADD COLUMN firstLetter text NOT NULL DEFAULT ''")
            }
        }

        val migrate6To7:Migration = object:Migration(6,7) {//新增AI消息表
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable columns here must stay nullable in the matching entity fields, because
                // Room compares nullability during validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `t_ai_message_table` (`id` TEXT PRIMARY KEY NOT NULL,`functionType` TEXT,`chatType` INTEGER NOT NULL,`chatContent` TEXT,`code` TEXT)")
            }
        }
        val migrate7To8: Migration = object : Migration(7, 8) {//新增翻译中的语言
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows created before version 8 get empty from and to languages.
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN fromLanguage text NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN toLanguage text NOT NULL DEFAULT ''")
            }
        }

    }
}

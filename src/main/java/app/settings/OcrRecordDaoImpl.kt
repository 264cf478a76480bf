/*
 * Stores OCR records in t_ocr_table through Room's adapter classes and the helpers in DaoSupport.
 * Three adapters do the writes; insert and update bind the same fourteen columns through
 * bindRecord, and each write is wrapped in writeInTransaction. Reads build a WHERE and ORDER BY
 * string, pass values as parameters to queryList, and turn each row back into a record with read.
 * The column order in COLUMNS, the placeholders and the bind positions must stay in step.
 */
package app.settings

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.model.local.DbConverter

/** Room DAO implementation of t_ocr_table. */
class OcrRecordDaoImpl(private val database: RoomDatabase) : OcrRecordDao {
    private val dbConverter = DbConverter()

    private val insertionAdapter = object : EntityInsertionAdapter<RCOcrRecordBean>(database) {
        // Fourteen placeholders, one per column in COLUMNS, filled at positions 1 to 14 by
        // bindRecord. When a row conflicts on a unique key, it is deleted and the new row is
        // inserted.
        override fun createQuery() = "INSERT OR REPLACE INTO `t_ocr_table` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: RCOcrRecordBean) = bindRecord(statement, entity)
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<RCOcrRecordBean>(database) {
        // Builds "`id` = ?,`recordName` = ?, … WHERE `id` = ?", which has fifteen placeholders:
        // fourteen SET values and the id in the WHERE clause. On a constraint violation the
        // statement aborts.
        override fun createQuery() =
            "UPDATE OR ABORT `t_ocr_table` SET " + COLUMNS.split(",").joinToString(",") { "$it = ?" } + " WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: RCOcrRecordBean) {
            bindRecord(statement, entity)
            // Position 15 is the WHERE id. It takes the same id as position 1, so the row keeps
            // its id.
            statement.bindString(15, entity.id)
        }
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<RCOcrRecordBean>(database) {
        override fun createQuery() = "DELETE FROM `t_ocr_table` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: RCOcrRecordBean) = statement.bindString(1, entity.id)
    }

    /**
     * Positions follow the order of COLUMNS. ocrType is encoded by DbConverter, recordType and
     * langType by their value, and isRead as 1 or 0.
     */
    private fun bindRecord(statement: SupportSQLiteStatement, entity: RCOcrRecordBean) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.recordName)
        statement.bindLong(3, dbConverter.fromOcrType(entity.ocrType).toLong())
        statement.bindString(4, entity.langType.value)
        statement.bindLong(5, entity.recordType.value.toLong())
        statement.bindString(6, entity.parentId)
        statement.bindString(7, entity.cover)
        statement.bindLong(8, entity.childSize.toLong())
        statement.bindLong(9, entity.createTime)
        statement.bindLong(10, entity.updateTime)
        statement.bindString(11, entity.firstLetter)
        statement.bindLong(12, if (entity.isRead) 1 else 0)
        statement.bindString(13, dbConverter.gson.toJson(entity.pdfConfig))
        val a4Image = entity.a4Image
        // pdfConfig is always stored as JSON; a missing a4Image is stored as SQL NULL, not as
        // JSON.
        if (a4Image == null) statement.bindNull(14) else statement.bindString(14, dbConverter.gson.toJson(a4Image))
    }

    /**
     * Reverses bindRecord by column name: NULL text columns become "" through orEmpty, and
     * DbConverter decodes the type, language, pdfConfig and a4Image columns.
     */
    private fun read(cursor: Cursor) = RCOcrRecordBean(
        recordName = cursor.str("recordName").orEmpty(),
        ocrType = dbConverter.toOcrType(cursor.int("ocrType")),
        langType = dbConverter.toLangType(cursor.str("langType")),
        id = cursor.str("id").orEmpty(),
        recordType = dbConverter.toRecordType(cursor.int("recordType")),
        parentId = cursor.str("parentId").orEmpty(),
        cover = cursor.str("cover").orEmpty(),
        childSize = cursor.int("childSize"),
        createTime = cursor.long("createTime"),
        updateTime = cursor.long("updateTime"),
        firstLetter = cursor.str("firstLetter").orEmpty(),
        isRead = cursor.int("isRead") != 0,
        pdfConfig = dbConverter.toPdfConfig(cursor.str("pdfConfig")),
        a4Image = dbConverter.toA4Image(cursor.str("a4Image")),
    )

    /**
     * Only the fixed strings from this class are pasted into the SQL; values always go through
     * args as bound parameters.
     */
    private suspend fun query(where: String, order: String, vararg args: Any?): List<RCOcrRecordBean> =
        database.queryList("SELECT * FROM t_ocr_table WHERE $where ORDER BY $order", args, ::read)

    /**
     * COUNT(*) always returns exactly one row, so first() finds a value even when nothing matches
     * (the count is then 0).
     */
    private suspend fun count(where: String, vararg args: Any?): Int =
        database.queryList("SELECT COUNT(*) FROM t_ocr_table WHERE $where", args) { it.getInt(0) }.first()

    /**
     * Running each write through writeInTransaction makes handleMultiple write all of the records
     * or none.
     */
    override suspend fun upsert(record: RCOcrRecordBean) = database.writeInTransaction { insertionAdapter.insert(record) }

    /**
     * A record whose id matches no row changes nothing and raises no error.
     */
    override suspend fun update(record: RCOcrRecordBean) = database.writeInTransaction { updateAdapter.handle(record) }

    override suspend fun updateRecords(vararg records: RCOcrRecordBean) =
        database.writeInTransaction { updateAdapter.handleMultiple(records) }

    override suspend fun deleteRecords(vararg records: RCOcrRecordBean) =
        database.writeInTransaction { deletionAdapter.handleMultiple(records) }

    /**
     * Deleting an id that does not exist removes zero rows without failing.
     */
    override suspend fun deleteById(id: String) = database.writeInTransaction {
        val statement = database.compileStatement("DELETE FROM t_ocr_table WHERE id = ?")
        statement.bindString(1, id)
        statement.executeUpdateDelete()
    }

    /**
     * first() throws NoSuchElementException when no row has this id.
     */
    override suspend fun getById(id: String): RCOcrRecordBean = query("id = ?", "createTime DESC", id).first()

    /**
     * A WHERE clause of "1" is always true, so every row is returned.
     */
    override suspend fun getAllRecords() = query("1", "createTime DESC")

    override suspend fun getChildren(parentId: String) = query("parentId = ?", "createTime DESC", parentId)

    override suspend fun getAllOrderByCreateTimeAsc(parentId: String) = query("parentId = ?", "createTime ASC", parentId)

    override suspend fun getAllOrderByUpdateTimeDesc(parentId: String) = query("parentId = ?", "updateTime DESC", parentId)

    override suspend fun getAllOrderByUpdateTimeAsc(parentId: String) = query("parentId = ?", "updateTime ASC", parentId)

    override suspend fun getAllOrderByFirstLetterDesc(parentId: String) = query("parentId = ?", "firstLetter DESC", parentId)

    override suspend fun getAllOrderByFirstLetterAsc(parentId: String) = query("parentId = ?", "firstLetter ASC", parentId)

    override suspend fun getByTypeAndName(recordType: RCRecordType, parentId: String) =
        query("recordType = ? AND parentId = ?", "createTime DESC", recordType.value, parentId)

    /**
     * Shared by the six getByType queries and getRecordsByType(ocrType); only the order string
     * differs between them.
     */
    private suspend fun byType(ocrType: RCOcrType, recordType: RCRecordType, order: String) =
        query("ocrType = ? AND recordType = ?", order, ocrType.value, recordType.value)

    override suspend fun getByType(ocrType: RCOcrType, recordType: RCRecordType) = byType(ocrType, recordType, "createTime DESC")

    override suspend fun getByTypeOrderByCreateTimeAsc(ocrType: RCOcrType, recordType: RCRecordType) =
        byType(ocrType, recordType, "createTime ASC")

    override suspend fun getByTypeOrderByUpdateTimeDesc(ocrType: RCOcrType, recordType: RCRecordType) =
        byType(ocrType, recordType, "updateTime DESC")

    override suspend fun getByTypeOrderByUpdateTimeAsc(ocrType: RCOcrType, recordType: RCRecordType) =
        byType(ocrType, recordType, "updateTime ASC")

    override suspend fun getByTypeOrderByFirstLetterDesc(ocrType: RCOcrType, recordType: RCRecordType) =
        byType(ocrType, recordType, "firstLetter DESC")

    override suspend fun getByTypeOrderByFirstLetterAsc(ocrType: RCOcrType, recordType: RCRecordType) =
        byType(ocrType, recordType, "firstLetter ASC")

    override suspend fun getRecordsByType(ocrType: RCOcrType) = byType(ocrType, RCRecordType.FILE, "createTime DESC")

    /**
     * The pattern wraps the value in %: filter "ab" gives '%ab%', and a null or empty filter gives
     * '%%', which matches every non-null name. For ASCII letters SQLite's LIKE ignores case, and a
     * % or _ in the filter acts as a wildcard.
     */
    override suspend fun getRecordsByType(recordType: RCRecordType, filter: String?) =
        query("recordType = ? AND recordName LIKE '%' || ? || '%'", "createTime DESC", recordType.value, filter.orEmpty())

    override suspend fun countChildren(parentId: String) = count("parentId = ?", parentId)

    override suspend fun countByType(recordType: RCRecordType, ocrType: RCOcrType) =
        count("recordType = ? AND ocrType = ?", recordType.value, ocrType.value)

    override suspend fun countAll(recordType: RCRecordType) = count("recordType = ?", recordType.value)

    /**
     * Leaving out the record's own id means renaming a record to its current name finds no clash.
     */
    override suspend fun findSameName(name: String, id: String, parentId: String) =
        query("recordName = ? AND id != ? AND parentId = ?", "createTime DESC", name, id, parentId)

    /**
     * Uses the same '%' || key || '%' match as getRecordsByType, with no limit on parent.
     */
    override suspend fun searchRecords(key: String, recordType: RCRecordType) =
        query("recordType = ? AND recordName LIKE '%' || ? || '%'", "createTime DESC", recordType.value, key)

    override suspend fun searchRecordsInParent(key: String, parentId: String, recordType: RCRecordType) =
        query("recordType = ? AND parentId = ? AND recordName LIKE '%' || ? || '%'", "createTime DESC",
            recordType.value, parentId, key)

    companion object {
        // Sets the bind order for insert and update. Changing this list also means changing the
        // insert placeholders, bindRecord and the WHERE index 15 in the update adapter.
        private const val COLUMNS =
            "`id`,`recordName`,`ocrType`,`langType`,`recordType`,`parentId`,`cover`,`childSize`,`createTime`,`updateTime`,`firstLetter`,`isRead`,`pdfConfig`,`a4Image`"
    }
}

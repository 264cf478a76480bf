/*
 * Keeps signature images in t_class. save and delete each run their adapter inside a write
 * transaction, and getAllSigns maps every row back through read. Deletion matches on id alone, so
 * id is what ties a saved sign to a later delete.
 */
package app.settings

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.teldabex.tibetanlanguage.model.bean.RCSign

/** Room DAO implementation of the saved signatures (t_class). */
class RecordDaoImpl(private val database: RoomDatabase) : RecordDao {
    /**
     * OR REPLACE overwrites a row that clashes on the table's key instead of failing.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<RCSign>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `t_class` (`id`,`path`,`width`,`height`,`createTime`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: RCSign) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.path)
            statement.bindLong(3, entity.width.toLong())
            statement.bindLong(4, entity.height.toLong())
            statement.bindLong(5, entity.createTime)
        }
    }

    /**
     * Only the id is bound, so the sign's other fields are ignored. An id that is not in the table
     * deletes nothing.
     */
    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<RCSign>(database) {
        override fun createQuery() = "DELETE FROM `t_class` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: RCSign) = statement.bindString(1, entity.id)
    }

    /**
     * A null id or path is read back as an empty string.
     */
    private fun read(cursor: Cursor) = RCSign(
        cursor.str("id").orEmpty(), cursor.str("path").orEmpty(), cursor.int("width"), cursor.int("height"),
        cursor.long("createTime"),
    )

    override suspend fun save(sign: RCSign) = database.writeInTransaction { insertionAdapter.insert(sign) }

    override suspend fun delete(sign: RCSign) = database.writeInTransaction { deletionAdapter.handle(sign) }

    /**
     * createTime descending puts 200 before 100. Rows with equal createTime have no defined order.
     */
    override suspend fun getAllSigns() =
        database.queryList("SELECT * FROM t_class ORDER BY createTime DESC", emptyArray(), ::read)
}

/*
 * Stores and reads ID photo specs in spec_info through Room. saveAll binds each SpecInfo into an
 * insert statement inside a write transaction, and both queries map each cursor row back through
 * read. The colors and hex_colors lists go through the same DbConverter both ways, so a list
 * written as one string comes back as a list on read.
 */
package app.settings

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.model.local.DbConverter

/** Room DAO implementation of spec_info. */
class ProfileServiceImpl(private val database: RoomDatabase) : ProfileService {
    private val dbConverter = DbConverter()

    /**
     * OR REPLACE overwrites a row that clashes on the table's key instead of raising a constraint
     * error.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<SpecInfo>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `spec_info` (`spec`,`tab`,`name`,`dpi`,`width`,`height`,`width_mm`,`height_mm`,`tips`,`colors`,`hex_colors`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Bind indexes are 1-based and follow the column order of the INSERT above. Moving a
        // column in one place but not the other would store values under the wrong columns.
        override fun bind(statement: SupportSQLiteStatement, entity: SpecInfo) {
            statement.bindLong(1, entity.spec.toLong())
            statement.bindLong(2, entity.tab.toLong())
            statement.bindString(3, entity.name)
            statement.bindLong(4, entity.dpi.toLong())
            statement.bindLong(5, entity.width.toLong())
            statement.bindLong(6, entity.height.toLong())
            statement.bindLong(7, entity.width_mm.toLong())
            statement.bindLong(8, entity.height_mm.toLong())
            statement.bindString(9, entity.tips)
            statement.bindString(10, dbConverter.fromStringList(entity.colors))
            statement.bindString(11, dbConverter.fromStringList(entity.hex_colors))
        }
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter. Null text
     * comes back as an empty string.
     */
    private fun read(cursor: Cursor) = SpecInfo(
        cursor.int("spec"), cursor.int("tab"), cursor.str("name").orEmpty(), cursor.int("dpi"),
        cursor.int("width"), cursor.int("height"), cursor.int("width_mm"), cursor.int("height_mm"),
        cursor.str("tips").orEmpty(), dbConverter.toStringList(cursor.str("colors")),
        dbConverter.toStringList(cursor.str("hex_colors")),
    )

    override suspend fun getAllSpecs() = database.queryList("SELECT * FROM spec_info", emptyArray(), ::read)

    /**
     * The key is bound as a parameter and wrapped in % by SQL, so "ab" matches "xaby". An empty
     * key matches every row with a non-null name, and % or _ inside the key act as wildcards.
     */
    override suspend fun findSpecs(key: String) =
        database.queryList("SELECT * FROM spec_info WHERE name LIKE '%' || ? || '%'", arrayOf(key), ::read)

    override suspend fun saveAll(vararg specs: SpecInfo) = database.writeInTransaction { insertionAdapter.insert(specs) }
}

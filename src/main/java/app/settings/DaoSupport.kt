/*
 * Shared helpers for the hand-written DAO implementations. writeInTransaction runs a block as one
 * transaction through CoroutinesRoom. queryList binds positional arguments, runs the read and maps
 * each cursor row. The Cursor helpers read columns by name.
 */
package app.settings

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * What the hand-written DAO implementations share, in the way Room's generated code does it:
 * a write runs in one transaction, a read binds its values as parameters (null, String, Int,
 * Long) and maps each row.
 */
internal suspend fun RoomDatabase.writeInTransaction(block: () -> Unit) {
    // The true flag marks the callable as a transaction for CoroutinesRoom, so it runs on Room's
    // transaction dispatcher.
    CoroutinesRoom.execute(this, true, Callable {
        assertNotSuspendingTransaction()
        beginTransaction()
        try {
            block()
            // Without this mark, endTransaction rolls back, so an exception thrown by block undoes
            // every write it made.
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    })
}

internal suspend fun <T> RoomDatabase.queryList(sql: String, args: Array<out Any?>, map: (Cursor) -> T): List<T> {
    val statement = RoomSQLiteQuery.acquire(sql, args.size)
    // SQL parameters are numbered from 1, hence i + 1; three args bind positions 1, 2 and 3. A
    // type not listed, such as Boolean, is bound as its toString text.
    args.forEachIndexed { i, arg ->
        when (arg) {
            null -> statement.bindNull(i + 1)
            is String -> statement.bindString(i + 1, arg)
            is Int -> statement.bindLong(i + 1, arg.toLong())
            is Long -> statement.bindLong(i + 1, arg)
            else -> statement.bindString(i + 1, arg.toString())
        }
    }
    // false means a plain read outside a transaction; the CancellationSignal lets the query stop
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(this, false, CancellationSignal(), Callable {
        val cursor = query(this, statement, false, null)
        try {
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) result.add(map(cursor))
            result
        } finally {
            // Runs even when map throws, so the cursor is always closed and the statement is
            // released back to Room's pool.
            cursor.close()
            statement.release()
        }
    })
}

/**
 * A SQL NULL gives Kotlin null, not an empty string; a column name missing from the result throws.
 */
internal fun Cursor.str(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

/**
 * A NULL value in the column reads as 0.
 */
internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

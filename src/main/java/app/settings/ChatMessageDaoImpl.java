/*
 * Room data access for the t_ai_message_table chat-message table, reading and writing
 * AiChatViewBean rows grouped by functionType. Inserts go through one EntityInsertionAdapter and
 * deletes through one SharedSQLiteStatement, both built once in the constructor against the same
 * database. Each public method is a suspending call that hands a Callable to
 * CoroutinesRoom.execute and delivers its result through the Continuation. Writes run inside an
 * explicit begin, mark-successful and end transaction, while the read maps cursor rows back into
 * beans.
 */
package app.settings;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatMessageDaoImpl implements ChatMessageDao {

    // RoomDatabase 对象
    public final RoomDatabase database;

    // 用于插入对象的 EntityInsertionAdapter
    public final EntityInsertionAdapter<AiChatViewBean> insertionAdapter;

    // 用于删除指定类型的记录的 SharedSQLiteStatement
    public final SharedSQLiteStatement deleteAdapter;

    public ChatMessageDaoImpl(final RoomDatabase database) {
        // 参数 database 是数据库对象
        this.database = database;

        // 匿名内部类继承于 EntityInsertionAdapter<AiChatViewBean>，重写了 bind() 方法和 createQuery() 方法
        this.insertionAdapter = new EntityInsertionAdapter<AiChatViewBean>(database) {

            // createQuery() 方法用于生成插入语句的 SQL 字符串
            @Override
            public String createQuery() {
                // On a key conflict the new row replaces the old one instead of failing, so
                // inserting a bean again overwrites the stored row.
                return "INSERT OR REPLACE INTO `t_ai_message_table` (`id`,`functionType`,`chatType`,`chatContent`,`code`) VALUES (?,?,?,?,?)";
            }

            // bind() 方法用于将实体对象的属性值与 SQL 语句的占位符进行绑定
            @Override
            public void bind(SupportSQLiteStatement statement, AiChatViewBean value) {
                // Placeholder indices 1 to 5 follow the column order in the INSERT text; any null
                // string field is bound as SQL NULL rather than skipped.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getFunctionType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFunctionType());
                }
                // chatType is a primitive int, so it is always bound and needs no null branch.
                statement.bindLong(3, value.getChatType());
                if (value.getChatContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getChatContent());
                }
                if (value.getCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCode());
                }
            }
        };


        // 创建 SharedSQLiteStatement 对象的匿名内部类
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            // The compiled DELETE is shared and reused; callers must acquire it and release it
            // afterwards so later deletes can take it again.
            @Override
            public String createQuery() {
                // 创建删除数据的 SQL 语句
                return "DELETE FROM t_ai_message_table where functionType = ?";
            }
        };
    }

    @Override
    public Object insertAll(final List<AiChatViewBean> entities, Continuation<? super Unit> $completion) {
        // 在协程中执行插入操作
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // 开启一个数据库事务
                database.assertNotSuspendingTransaction();
                // All entities go in one transaction, so if any insert throws, endTransaction runs
                // without the success mark and none of the rows are kept.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entities);// 插入多条数据
                    // Marking success before the finally block is what makes endTransaction commit
                    // instead of rolling back.
                    database.setTransactionSuccessful();// 通知数据库事务已经成功执行
                    return Unit.INSTANCE;// Unit.INSTANCE 表示无返回值
                } finally {
                    // 结束数据库事务
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final AiChatViewBean entity, Continuation<? super Unit> $completion) {
        // 在协程中执行插入操作
         return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
             @Override
             public Unit call() throws Exception {
                 // Room's check that this blocking transaction is not started while a suspending
                 // Room transaction is active on this thread.
                 database.assertNotSuspendingTransaction();
                 database.beginTransaction();
                 try {
                     insertionAdapter.insert(entity);
                     database.setTransactionSuccessful();
                     return Unit.INSTANCE;
                 } finally {
                     database.endTransaction();
                 }
             }
         }, $completion);
    }

    @Override
    public Object deleteByFunctionType(final String functionType, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {// 在协程中执行删除操作
                // 获取 SupportSQLiteStatement 对象并为其指定参数
                final SupportSQLiteStatement stmt = deleteAdapter.acquire();
                // 将需要删除的功能类型传递给 SupportSQLiteStatement 对象的参数
                if (functionType == null) {
                    // A null type binds NULL, and "functionType = NULL" is never true in SQL, so
                    // nothing is deleted.
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, functionType);
                }
                // 开启数据库事务
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                // The statement is bound before the transaction opens; executeUpdateDelete then
                // removes every row with that type in one step.
                try {
                    // 执行 SQLite 语句删除指定类型的记录
                    stmt.executeUpdateDelete();
                    // 设置事务执行成功标志
                    database.setTransactionSuccessful();
                    // The affected-row count from executeUpdateDelete is discarded, so callers
                    // cannot tell whether any row matched.
                    return Unit.INSTANCE;// 返回表示无返回值的 Unit.INSTANCE
                } finally {
                    // 结束数据库事务，释放删除数据库语句
                    database.endTransaction();
                    // 删除数据库语句对象释放回到数据库语句缓存池中
                    deleteAdapter.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * The query is built and bound on the calling thread, and execute runs it outside a
     * transaction with a cancellation signal attached.
     */
    @Override
    public Object getByFunctionType(final String functionType, Continuation<? super List<AiChatViewBean>> $completion) {
        // 创建一个根据 functionType 查询记录的 SQL 语句
        final String _sql = "SELECT * FROM t_ai_message_table where functionType = ?";
        // 创建一个 RoomSQLiteQuery 对象，用于执行查询语句
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // 将 functionType 传递给 SQL 语句对应的占位符上
        if (functionType == null) {
            // As with the delete, a null type matches no rows, so the result is an empty list.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, functionType);
        }
        // 创建一个 CancellationSignal 对象，用于取消数据库操作
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // 在协程中执行查询操作
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AiChatViewBean>>() {
            @Override
            public List<AiChatViewBean> call() throws Exception {
                // 执行查询操作
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // 获取表中列的索引值
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFunctionType = CursorUtil.getColumnIndexOrThrow(_cursor, "functionType");
                    final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
                    final int _cursorIndexOfChatContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chatContent");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    // 将查询结果转换为 AiChatViewBean 对象的列表
                    final List<AiChatViewBean> _result = new ArrayList<AiChatViewBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AiChatViewBean _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpFunctionType;
                        if (_cursor.isNull(_cursorIndexOfFunctionType)) {
                            _tmpFunctionType = null;
                        } else {
                            _tmpFunctionType = _cursor.getString(_cursorIndexOfFunctionType);
                        }
                        final int _tmpChatType;
                        // chatType is read without a NULL check, unlike the string columns.
                        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                        final String _tmpChatContent;
                        if (_cursor.isNull(_cursorIndexOfChatContent)) {
                            _tmpChatContent = null;
                        } else {
                            _tmpChatContent = _cursor.getString(_cursorIndexOfChatContent);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        // Constructor arguments follow the table order: id, functionType,
                        // chatType, chatContent, code.
                        _item = new AiChatViewBean(_tmpId, _tmpFunctionType, _tmpChatType, _tmpChatContent, _tmpCode);
                        _result.add(_item);
                    }
                    // 返回查询结果
                    return _result;
                } finally {
                    // 关闭游标并释放相关资源
                    _cursor.close();
                    // Releasing in finally returns the pooled query even when reading a row
                    // throws, after the cursor is closed.
                    _statement.release();
                }
            }
        }, $completion);
    }

}

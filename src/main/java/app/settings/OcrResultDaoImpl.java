/*
 * Stores OCR result records in the t_ocr_result table of a Room database and reads them back as
 * RCOcrResultBean objects. Writes go through insertionAdapter, which binds 36 bean properties to
 * one INSERT OR REPLACE statement. Deletes go through deletionAdapter, which matches rows by id
 * alone, and insertAll and deleteAll each wrap their adapter in one transaction. The three read
 * methods bind their arguments on the calling thread, then run a cursor loop inside
 * CoroutinesRoom.execute that rebuilds one bean per row, ordered by sortIndex. The shared
 * DbConverter writes and parses every JSON column and decodes stored codes on read, while writes
 * take most codes straight from getValue or getType, so a change to how a column is written must
 * be matched in all three readers.
 */
package app.settings;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;
import android.graphics.PointF;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldabex.tibetanlanguage.model.bean.DocumentTranslateLanguage;
import com.teldabex.tibetanlanguage.model.bean.RCFileType;
import com.teldabex.tibetanlanguage.model.bean.RCFilter;
import com.teldabex.tibetanlanguage.model.bean.RCImageSize;
import com.teldabex.tibetanlanguage.model.bean.RCLangType;
import com.teldabex.tibetanlanguage.model.bean.RCMask;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.model.bean.RCSignBean;
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType;
import com.teldabex.tibetanlanguage.model.bean.RCWordsPosition;
import com.teldabex.tibetanlanguage.model.bean.RecognizeResult;
import com.teldabex.tibetanlanguage.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements OcrResultDao from Java, so each Kotlin suspend method appears here as a method that
 * takes a Continuation and returns Object. Each body returns whatever CoroutinesRoom.execute
 * returns for that continuation, which is either the finished result or a suspension marker, so
 * callers in Kotlin see an ordinary suspend call.
 */
public final class OcrResultDaoImpl implements OcrResultDao {
  /**
   * Database that every statement and transaction in this class runs against. Both adapters are
   * also created on it in the constructor, so they and the read queries share one connection pool
   * and one set of transactions.
   */
  public final RoomDatabase database;

  /**
   * One converter per DAO, shared by the insert binding and all three read loops. Its Gson writes
   * the JSON columns and its to* methods parse those columns and stored codes back, so the format
   * written on one side must be what the other side reads.
   */
  public final DbConverter dbConverter = new DbConverter();

  /**
   * Built once in the constructor and reused by insertAll for every bean in every call. It holds
   * the statement text from createQuery and the bind logic that maps bean properties to the 36
   * positions.
   */
  public final EntityInsertionAdapter<RCOcrResultBean> insertionAdapter;

  /**
   * Built once in the constructor and used only by deleteAll. Despite the adapter type allowing
   * updates, its query here is a DELETE keyed on id.
   */
  public final EntityDeletionOrUpdateAdapter<RCOcrResultBean> deletionAdapter;

  /**
   * Field initializers run before this body, so dbConverter already exists when the anonymous
   * adapters below capture it through this instance. The adapters keep a reference to the
   * database, so the DAO must not outlive it.
   */
  public OcrResultDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RCOcrResultBean>(__db) {

            @Override
            public String createQuery() {
               // The column order in this list fixes the bind positions used in bind below:
               // ocrType is ?1, points ?14, id ?34, mask ?35 and signs ?36, 36 in all. Adding a
               // column means appending it here, adding one more ? and binding the next index. OR
               // REPLACE makes SQLite delete any existing row that conflicts on a unique or
               // primary key before inserting, so re-inserting a bean with a stored key overwrites
               // that row instead of failing.
               return "INSERT OR REPLACE INTO `t_ocr_result` (`ocrType`,`langType`,`fileType`,`recordId`,`txtContentLine`,`txtContentSmart`,`taskTag`,`downloadUrl`,`downloadFile`,`unZipDir`,`isLine`,`originalFile`,`cropFile`,`points`,`tranLangType`,`translateLangType`,`fromLanguage`,`toLanguage`,`preDocumentTranslateLanguage`,`postDocumentTranslateLanguage`,`translateContent`,`rotate`,`isCropAll`,`filter`,`waterWords`,`wordsPosition`,`objectRecognitionScene`,`objectRecognitionResult`,`selectContent`,`isHandWrite`,`isVerticalWords`,`imageSize`,`sortIndex`,`id`,`mask`,`signs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RCOcrResultBean entity) {
              // ocrType is stored as an integer produced by dbConverter.fromOcrType; every reader
              // turns it back with toOcrType, so those two must stay inverse to each other.
              statement.bindLong(1, dbConverter.fromOcrType(entity.getOcrType()));
              // getLangType() is dereferenced with no null check, so a bean must carry a non-null
              // langType object. Only the string its getValue returns may be null, and that case
              // is stored as SQL NULL in column 2.
              final String _tmpLangType = entity.getLangType().getValue();
              if (_tmpLangType == null) {
                statement.bindNull(2);
              } else {
                statement.bindString(2, _tmpLangType);
              }
              // fileType is stored as the int from getType, while the readers decode it with
              // dbConverter.toFileType, so the code written here must be one that toFileType
              // understands.
              statement.bindLong(3, entity.getFileType().getType());
              // Plain nullable text columns all follow this shape: null binds SQL NULL and the
              // readers map NULL back to a null String, so a null property round-trips unchanged.
              // The same holds for positions 4 through 10, 12, 13, 17, 18, 21, 25, 27, 29 and 34.
              if (entity.getRecordId() == null) {
                statement.bindNull(4);
              } else {
                statement.bindString(4, entity.getRecordId());
              }
              if (entity.getTxtContentLine()== null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, entity.getTxtContentLine());
              }
              if (entity.getTxtContentSmart()== null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, entity.getTxtContentSmart());
              }
              if (entity.getTaskTag()== null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, entity.getTaskTag());
              }
              if (entity.getDownloadUrl()== null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, entity.getDownloadUrl());
              }
              if (entity.getDownloadFile()== null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, entity.getDownloadFile());
              }
              if (entity.getUnZipDir()== null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getUnZipDir());
              }
              final int _tmp;
              // Booleans are stored as integers; for example isLine true binds 1 to column 11 and
              // false binds 0. The readers treat any non-zero value as true, so only 0 reads back
              // as false.
              _tmp = entity.isLine() ? 1 : 0;
              statement.bindLong(11, _tmp);
              if (entity.getOriginalFile()== null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, entity.getOriginalFile());
              }
              if (entity.getCropFile()== null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, entity.getCropFile());
              }
              // points is never bound as SQL NULL here: Gson's toJson writes a null list as the
              // text null, so a bean with no points still stores a string, and the readers hand
              // that string to toPoints.
              statement.bindString(14, dbConverter.getGson().toJson(entity.getPoints()));
              // Same requirement as langType: getTranLangType() must return a non-null object, and
              // only its string value may become SQL NULL in column 15.
              final String _tmpTranLangType = entity.getTranLangType().getValue();
              if (_tmpTranLangType == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, _tmpTranLangType);
              }
              // translateLangType is written the same way as tranLangType and is later decoded by
              // the same toTranLangType converter, so both columns hold codes of one kind.
              final String _tmpTranslateLangType = entity.getTranslateLangType().getValue();
              if (_tmpTranslateLangType == null) {
                statement.bindNull(16);
              } else {
                statement.bindString(16, _tmpTranslateLangType);
              }
              if (entity.getFromLanguage()== null) {
                statement.bindNull(17);
              } else {
                statement.bindString(17, entity.getFromLanguage());
              }
              if (entity.getToLanguage()== null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, entity.getToLanguage());
              }
              final String _tmpPreDocumentTranslateLanguage = entity.getPreDocumentTranslateLanguage().getValue();
              if (_tmpPreDocumentTranslateLanguage == null) {
                statement.bindNull(19);
              } else {
                statement.bindString(19, _tmpPreDocumentTranslateLanguage);
              }
              final String _tmpPostDocumentTranslateLanguage = entity.getPostDocumentTranslateLanguage().getValue();
              if (_tmpPostDocumentTranslateLanguage == null) {
                statement.bindNull(20);
              } else {
                statement.bindString(20, _tmpPostDocumentTranslateLanguage);
              }
              if (entity.getTranslateContent()== null) {
                statement.bindNull(21);
              } else {
                statement.bindString(21, entity.getTranslateContent());
              }
              // rotate is bound as a long from the bean's value and read back with getInt into an
              // int field.
              statement.bindLong(22, entity.getRotate());
              final int _tmp_1;
              _tmp_1 = entity.isCropAll() ? 1 : 0;
              statement.bindLong(23, _tmp_1);
              // filter is stored as the int from getType and decoded on read by
              // dbConverter.toFilter, the same split between bean and converter as fileType.
              statement.bindLong(24, entity.getFilter().getType());
              if (entity.getWaterWords()== null) {
                statement.bindNull(25);
              } else {
                statement.bindString(25, entity.getWaterWords());
              }
              // wordsPosition, like points, is written as Gson JSON text and read back through
              // toWordsPositions; a null list is stored as the text null rather than SQL NULL.
              statement.bindString(26, dbConverter.getGson().toJson(entity.getWordsPosition()));
              if (entity.getObjectRecognitionScene()== null) {
                statement.bindNull(27);
              } else {
                statement.bindString(27, entity.getObjectRecognitionScene());
              }
              // objectRecognitionResult goes to column 28 as Gson JSON and is parsed on read by
              // toRecognizeResults into a list of RecognizeResult.
              statement.bindString(28, dbConverter.getGson().toJson(entity.getObjectRecognitionResult()));
              if (entity.getSelectContent()== null) {
                statement.bindNull(29);
              } else {
                statement.bindString(29, entity.getSelectContent());
              }
              final int _tmp_2;
              _tmp_2 = entity.isHandWrite() ? 1 : 0;
              statement.bindLong(30, _tmp_2);
              final int _tmp_3;
              _tmp_3 = entity.isVerticalWords() ? 1 : 0;
              statement.bindLong(31, _tmp_3);
              // imageSize is stored as Gson JSON of the RCImageSize object and parsed back by
              // toImageSize.
              statement.bindString(32, dbConverter.getGson().toJson(entity.getImageSize()));
              // sortIndex is the key every read query orders by, so the value bound here decides
              // where the bean appears in each returned list.
              statement.bindLong(33, entity.getSortIndex());
              // id is also the only value deletionAdapter binds, so a bean deleted later must
              // carry the same id it had when it was inserted.
              if (entity.getId() == null) {
                statement.bindNull(34);
              } else {
                statement.bindString(34, entity.getId());
              }
              // a missing mask is stored as an empty string
              final RCMask _tmpMask = entity.getMask();
              final String _tmpMaskJson;
              // Because bindString always puts a non-null value in column 35, rows written here
              // hold either JSON or the empty string for mask, never SQL NULL, and the readers
              // pass that string to toMask.
              if (_tmpMask == null) {
                _tmpMaskJson = "";
              } else {
                _tmpMaskJson = dbConverter.getGson().toJson(_tmpMask);
              }
              statement.bindString(35, _tmpMaskJson);
              // signs is written as Gson JSON in the last position, 36, and read back by toSigns;
              // it must stay last unless the column list and the indexes above move with it.
              statement.bindString(36, dbConverter.getGson().toJson(entity.getSigns()));
            }
          };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RCOcrResultBean>(__db) {

            @Override
            public String createQuery() {
               // The match uses id alone; every other property of the bean is ignored, so a bean
               // with a changed recordId or sortIndex still deletes the row with its id.
               return "DELETE FROM `t_ocr_result` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RCOcrResultBean entity) {
              // A null id binds SQL NULL, and id = NULL is never true in SQL, so such a bean
              // deletes no row and raises no error.
              if (entity.getId() == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, entity.getId());
              }
            }
          };
  }

  @Override
  public Object insertAll(final RCOcrResultBean[] bean,
      Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom.execute that this is a write needing a transaction
    // context. The callable still opens its own transaction, so all beans in the array land
    // together or not at all; an empty array commits a transaction that changes nothing.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when the adapter call returns without throwing. endTransaction
        // sits in finally and runs on both paths. Keep the adapter call between the two calls
        // before try and setTransactionSuccessful.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // insert executes the adapter's statement once per bean in array order. With three beans
          // where the third throws, the first two rows are rolled back by endTransaction and the
          // exception reaches the caller of the suspend function.
          insertionAdapter.insert(bean);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByIds(final List<String> ids,
      Continuation<? super List<RCOcrResultBean>> $completion) {
    // The IN list is built at run time because its length is ids.size(). For ids [a, b, c] the
    // text becomes SELECT * FROM t_ocr_result WHERE id in (?,?,?) ORDER BY sortIndex ASC, with
    // three arguments.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM t_ocr_result WHERE id in (");
    final int _inputSize = ids.size();
    // one placeholder per id
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      // A comma goes only between placeholders, so n ids give n question marks and n minus 1
      // commas. An empty list yields in () with no arguments at all.
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    // Rows come back ordered by sortIndex, not in the order of ids. An id listed twice still
    // matches its row only once, so the list can be shorter than ids.
    _stringBuilder.append(") ORDER BY sortIndex ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of ? marks, since acquire sizes the bind slots from
    // it; there are no fixed arguments ahead of the list, so the count is just the list size.
    final int _argCount = 0 + _inputSize;
    // acquire takes a statement object from Room's shared pool. It is bound here on the caller's
    // thread and given back by release in the finally block of call, after which it must not be
    // touched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the iteration order of ids. A null element binds NULL,
    // which matches no row in an IN test.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal is handed to CoroutinesRoom.execute together with the callable; it is created
    // fresh for each call and not shared between queries.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a read that does not need a transaction context. The list returned by
    // call becomes the result of the suspend function.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrResultBean>>() {
      @Override
      public List<RCOcrResultBean> call() throws Exception {
        // The third argument false means the cursor is read directly rather than copied into
        // memory first; it stays open until the finally block below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each getColumnIndexOrThrow result is used as the cursor index for the named column. All are
          // looked up once, before the loop, so the mapping does not depend on the order in which
          // SELECT * returns columns.
          final int _cursorIndexOfOcrType = getColumnIndexOrThrow(_cursor, "ocrType");
          final int _cursorIndexOfLangType = getColumnIndexOrThrow(_cursor, "langType");
          final int _cursorIndexOfFileType = getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfRecordId = getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTxtContentLine = getColumnIndexOrThrow(_cursor, "txtContentLine");
          final int _cursorIndexOfTxtContentSmart = getColumnIndexOrThrow(_cursor, "txtContentSmart");
          final int _cursorIndexOfTaskTag = getColumnIndexOrThrow(_cursor, "taskTag");
          final int _cursorIndexOfDownloadUrl = getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfDownloadFile = getColumnIndexOrThrow(_cursor, "downloadFile");
          final int _cursorIndexOfUnZipDir = getColumnIndexOrThrow(_cursor, "unZipDir");
          final int _cursorIndexOfIsLine = getColumnIndexOrThrow(_cursor, "isLine");
          final int _cursorIndexOfOriginalFile = getColumnIndexOrThrow(_cursor, "originalFile");
          final int _cursorIndexOfCropFile = getColumnIndexOrThrow(_cursor, "cropFile");
          final int _cursorIndexOfPoints = getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTranLangType = getColumnIndexOrThrow(_cursor, "tranLangType");
          final int _cursorIndexOfTranslateLangType = getColumnIndexOrThrow(_cursor, "translateLangType");
          final int _cursorIndexOfFromLanguage = getColumnIndexOrThrow(_cursor, "fromLanguage");
          final int _cursorIndexOfToLanguage = getColumnIndexOrThrow(_cursor, "toLanguage");
          final int _cursorIndexOfPreDocumentTranslateLanguage = getColumnIndexOrThrow(_cursor, "preDocumentTranslateLanguage");
          final int _cursorIndexOfPostDocumentTranslateLanguage = getColumnIndexOrThrow(_cursor, "postDocumentTranslateLanguage");
          final int _cursorIndexOfTranslateContent = getColumnIndexOrThrow(_cursor, "translateContent");
          final int _cursorIndexOfRotate = getColumnIndexOrThrow(_cursor, "rotate");
          final int _cursorIndexOfIsCropAll = getColumnIndexOrThrow(_cursor, "isCropAll");
          final int _cursorIndexOfFilter = getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfWaterWords = getColumnIndexOrThrow(_cursor, "waterWords");
          final int _cursorIndexOfWordsPosition = getColumnIndexOrThrow(_cursor, "wordsPosition");
          final int _cursorIndexOfObjectRecognitionScene = getColumnIndexOrThrow(_cursor, "objectRecognitionScene");
          final int _cursorIndexOfObjectRecognitionResult = getColumnIndexOrThrow(_cursor, "objectRecognitionResult");
          final int _cursorIndexOfSelectContent = getColumnIndexOrThrow(_cursor, "selectContent");
          final int _cursorIndexOfIsHandWrite = getColumnIndexOrThrow(_cursor, "isHandWrite");
          final int _cursorIndexOfIsVerticalWords = getColumnIndexOrThrow(_cursor, "isVerticalWords");
          final int _cursorIndexOfImageSize = getColumnIndexOrThrow(_cursor, "imageSize");
          final int _cursorIndexOfSortIndex = getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMask = getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfSigns = getColumnIndexOrThrow(_cursor, "signs");
          // The list is sized from the cursor's row count. Zero matching rows, including the empty
          // ids case, give an empty list, never null.
          final List<RCOcrResultBean> _result = new ArrayList<RCOcrResultBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrResultBean _item_1;
            final int _tmpOcrType;
            // ocrType is read as a plain int and turned into RCOcrType by toOcrType, the inverse
            // of the fromOcrType call in the insert binding.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.toOcrType(_tmpOcrType);
            final RCLangType _tmpLangType;
            final String _tmp;
            // Each nullable text column is tested with isNull before getString, so SQL NULL
            // becomes a Java null. Converters such as toLangType then receive that null and decide
            // what it maps to.
            if (_cursor.isNull(_cursorIndexOfLangType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangType);
            }
            _tmpLangType = dbConverter.toLangType(_tmp);
            final RCFileType _tmpFileType;
            final int _tmp_1;
            // fileType is read as an int and decoded by toFileType; the insert side wrote it from
            // getType, so both must use the same numbering.
            _tmp_1 = _cursor.getInt(_cursorIndexOfFileType);
            _tmpFileType = dbConverter.toFileType(_tmp_1);
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final String _tmpTxtContentLine;
            if (_cursor.isNull(_cursorIndexOfTxtContentLine)) {
              _tmpTxtContentLine = null;
            } else {
              _tmpTxtContentLine = _cursor.getString(_cursorIndexOfTxtContentLine);
            }
            final String _tmpTxtContentSmart;
            if (_cursor.isNull(_cursorIndexOfTxtContentSmart)) {
              _tmpTxtContentSmart = null;
            } else {
              _tmpTxtContentSmart = _cursor.getString(_cursorIndexOfTxtContentSmart);
            }
            final String _tmpTaskTag;
            if (_cursor.isNull(_cursorIndexOfTaskTag)) {
              _tmpTaskTag = null;
            } else {
              _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpDownloadFile;
            if (_cursor.isNull(_cursorIndexOfDownloadFile)) {
              _tmpDownloadFile = null;
            } else {
              _tmpDownloadFile = _cursor.getString(_cursorIndexOfDownloadFile);
            }
            final String _tmpUnZipDir;
            if (_cursor.isNull(_cursorIndexOfUnZipDir)) {
              _tmpUnZipDir = null;
            } else {
              _tmpUnZipDir = _cursor.getString(_cursorIndexOfUnZipDir);
            }
            final boolean _tmpIsLine;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLine);
            // Any non-zero integer reads as true: a stored 1 gives true and 0 gives false,
            // matching the 1 or 0 written by the insert binding.
            _tmpIsLine = _tmp_2 != 0;
            final String _tmpOriginalFile;
            if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
              _tmpOriginalFile = null;
            } else {
              _tmpOriginalFile = _cursor.getString(_cursorIndexOfOriginalFile);
            }
            final String _tmpCropFile;
            if (_cursor.isNull(_cursorIndexOfCropFile)) {
              _tmpCropFile = null;
            } else {
              _tmpCropFile = _cursor.getString(_cursorIndexOfCropFile);
            }
            final List<PointF> _tmpPoints;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPoints);
            }
            // For rows written by insertionAdapter this string is JSON, possibly the text null,
            // because the insert never binds SQL NULL for points; NULL can still arrive from rows
            // written by other code.
            _tmpPoints = dbConverter.toPoints(_tmp_3);
            final RCTranLangType _tmpTranLangType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranLangType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranLangType);
            }
            _tmpTranLangType = dbConverter.toTranLangType(_tmp_4);
            final RCTranLangType _tmpTranslateLangType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTranslateLangType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTranslateLangType);
            }
            // translateLangType is decoded with toTranLangType, the same converter used for
            // tranLangType just above, and also yields an RCTranLangType.
            _tmpTranslateLangType = dbConverter.toTranLangType(_tmp_5);
            final String _tmpFromLanguage;
            if (_cursor.isNull(_cursorIndexOfFromLanguage)) {
              _tmpFromLanguage = null;
            } else {
              _tmpFromLanguage = _cursor.getString(_cursorIndexOfFromLanguage);
            }
            final String _tmpToLanguage;
            if (_cursor.isNull(_cursorIndexOfToLanguage)) {
              _tmpToLanguage = null;
            } else {
              _tmpToLanguage = _cursor.getString(_cursorIndexOfToLanguage);
            }
            final DocumentTranslateLanguage _tmpPreDocumentTranslateLanguage;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPreDocumentTranslateLanguage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPreDocumentTranslateLanguage);
            }
            _tmpPreDocumentTranslateLanguage = dbConverter.toDocumentTranslateLanguage(_tmp_6);
            final DocumentTranslateLanguage _tmpPostDocumentTranslateLanguage;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPostDocumentTranslateLanguage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPostDocumentTranslateLanguage);
            }
            _tmpPostDocumentTranslateLanguage = dbConverter.toDocumentTranslateLanguage(_tmp_7);
            final String _tmpTranslateContent;
            if (_cursor.isNull(_cursorIndexOfTranslateContent)) {
              _tmpTranslateContent = null;
            } else {
              _tmpTranslateContent = _cursor.getString(_cursorIndexOfTranslateContent);
            }
            final int _tmpRotate;
            // rotate is read with getInt, so a value bound as a long on insert comes back as an
            // int field on the bean.
            _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
            final boolean _tmpIsCropAll;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCropAll);
            _tmpIsCropAll = _tmp_8 != 0;
            final RCFilter _tmpFilter;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFilter);
            // filter's stored int is decoded by toFilter, pairing with the getType call in the
            // insert binding.
            _tmpFilter = dbConverter.toFilter(_tmp_9);
            final String _tmpWaterWords;
            if (_cursor.isNull(_cursorIndexOfWaterWords)) {
              _tmpWaterWords = null;
            } else {
              _tmpWaterWords = _cursor.getString(_cursorIndexOfWaterWords);
            }
            final List<RCWordsPosition> _tmpWordsPosition;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWordsPosition)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWordsPosition);
            }
            // wordsPosition JSON is parsed by toWordsPositions into a list of RCWordsPosition, the
            // inverse of the Gson write at position 26.
            _tmpWordsPosition = dbConverter.toWordsPositions(_tmp_10);
            final String _tmpObjectRecognitionScene;
            if (_cursor.isNull(_cursorIndexOfObjectRecognitionScene)) {
              _tmpObjectRecognitionScene = null;
            } else {
              _tmpObjectRecognitionScene = _cursor.getString(_cursorIndexOfObjectRecognitionScene);
            }
            final List<RecognizeResult> _tmpObjectRecognitionResult;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfObjectRecognitionResult)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfObjectRecognitionResult);
            }
            // objectRecognitionResult JSON becomes a list of RecognizeResult through
            // toRecognizeResults.
            _tmpObjectRecognitionResult = dbConverter.toRecognizeResults(_tmp_11);
            final String _tmpSelectContent;
            if (_cursor.isNull(_cursorIndexOfSelectContent)) {
              _tmpSelectContent = null;
            } else {
              _tmpSelectContent = _cursor.getString(_cursorIndexOfSelectContent);
            }
            final boolean _tmpIsHandWrite;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsHandWrite);
            _tmpIsHandWrite = _tmp_12 != 0;
            final boolean _tmpIsVerticalWords;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsVerticalWords);
            _tmpIsVerticalWords = _tmp_13 != 0;
            final RCImageSize _tmpImageSize;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfImageSize)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfImageSize);
            }
            // imageSize JSON is parsed by toImageSize back into an RCImageSize object.
            _tmpImageSize = dbConverter.toImageSize(_tmp_14);
            final int _tmpSortIndex;
            // sortIndex is copied onto the bean, so callers can see the value the query ordered
            // by.
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final RCMask _tmpMask;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMask);
            }
            // For rows written by insertionAdapter, toMask receives either JSON or the empty
            // string written for a missing mask, never null.
            _tmpMask = dbConverter.toMask(_tmp_15);
            final List<RCSignBean> _tmpSigns;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSigns)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfSigns);
            }
            _tmpSigns = dbConverter.toSigns(_tmp_16);
            // The 36 constructor arguments follow the column order of the insert list. A new
            // column needs a matching argument in the same place here and in the other two read
            // loops.
            _item_1 = new RCOcrResultBean(_tmpOcrType_1,_tmpLangType,_tmpFileType,_tmpRecordId,_tmpTxtContentLine,_tmpTxtContentSmart,_tmpTaskTag,_tmpDownloadUrl,_tmpDownloadFile,_tmpUnZipDir,_tmpIsLine,_tmpOriginalFile,_tmpCropFile,_tmpPoints,_tmpTranLangType,_tmpTranslateLangType,_tmpFromLanguage,_tmpToLanguage,_tmpPreDocumentTranslateLanguage,_tmpPostDocumentTranslateLanguage,_tmpTranslateContent,_tmpRotate,_tmpIsCropAll,_tmpFilter,_tmpWaterWords,_tmpWordsPosition,_tmpObjectRecognitionScene,_tmpObjectRecognitionResult,_tmpSelectContent,_tmpIsHandWrite,_tmpIsVerticalWords,_tmpImageSize,_tmpSortIndex,_tmpId,_tmpMask,_tmpSigns);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed first and release is then called on the statement. Both
          // are in finally, so they run even when a converter throws partway through a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordsByRecordId(final String recordId,
      Continuation<? super List<RCOcrResultBean>> $completion) {
    // Fixed SQL with one placeholder, so the statement is acquired with a single argument slot and
    // no string building is needed.
    final String _sql = "SELECT * FROM t_ocr_result WHERE recordId = ? ORDER BY sortIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null recordId binds NULL, and recordId = NULL is never true in SQL, so the result is then
    // an empty list, not the rows whose recordId is NULL.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs as a read without a transaction context, like getByIds; binding already happened on the
    // calling thread, so the callable only queries and maps.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrResultBean>>() {
      @Override
      public List<RCOcrResultBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are found by name once per call. If the table lacks any of these
          // columns, getColumnIndexOrThrow throws IllegalArgumentException before any row is read,
          // and the finally block still closes the cursor.
          final int _cursorIndexOfOcrType = getColumnIndexOrThrow(_cursor, "ocrType");
          final int _cursorIndexOfLangType = getColumnIndexOrThrow(_cursor, "langType");
          final int _cursorIndexOfFileType = getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfRecordId = getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTxtContentLine = getColumnIndexOrThrow(_cursor, "txtContentLine");
          final int _cursorIndexOfTxtContentSmart = getColumnIndexOrThrow(_cursor, "txtContentSmart");
          final int _cursorIndexOfTaskTag = getColumnIndexOrThrow(_cursor, "taskTag");
          final int _cursorIndexOfDownloadUrl = getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfDownloadFile = getColumnIndexOrThrow(_cursor, "downloadFile");
          final int _cursorIndexOfUnZipDir = getColumnIndexOrThrow(_cursor, "unZipDir");
          final int _cursorIndexOfIsLine = getColumnIndexOrThrow(_cursor, "isLine");
          final int _cursorIndexOfOriginalFile = getColumnIndexOrThrow(_cursor, "originalFile");
          final int _cursorIndexOfCropFile = getColumnIndexOrThrow(_cursor, "cropFile");
          final int _cursorIndexOfPoints = getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTranLangType = getColumnIndexOrThrow(_cursor, "tranLangType");
          final int _cursorIndexOfTranslateLangType = getColumnIndexOrThrow(_cursor, "translateLangType");
          final int _cursorIndexOfFromLanguage = getColumnIndexOrThrow(_cursor, "fromLanguage");
          final int _cursorIndexOfToLanguage = getColumnIndexOrThrow(_cursor, "toLanguage");
          final int _cursorIndexOfPreDocumentTranslateLanguage = getColumnIndexOrThrow(_cursor, "preDocumentTranslateLanguage");
          final int _cursorIndexOfPostDocumentTranslateLanguage = getColumnIndexOrThrow(_cursor, "postDocumentTranslateLanguage");
          final int _cursorIndexOfTranslateContent = getColumnIndexOrThrow(_cursor, "translateContent");
          final int _cursorIndexOfRotate = getColumnIndexOrThrow(_cursor, "rotate");
          final int _cursorIndexOfIsCropAll = getColumnIndexOrThrow(_cursor, "isCropAll");
          final int _cursorIndexOfFilter = getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfWaterWords = getColumnIndexOrThrow(_cursor, "waterWords");
          final int _cursorIndexOfWordsPosition = getColumnIndexOrThrow(_cursor, "wordsPosition");
          final int _cursorIndexOfObjectRecognitionScene = getColumnIndexOrThrow(_cursor, "objectRecognitionScene");
          final int _cursorIndexOfObjectRecognitionResult = getColumnIndexOrThrow(_cursor, "objectRecognitionResult");
          final int _cursorIndexOfSelectContent = getColumnIndexOrThrow(_cursor, "selectContent");
          final int _cursorIndexOfIsHandWrite = getColumnIndexOrThrow(_cursor, "isHandWrite");
          final int _cursorIndexOfIsVerticalWords = getColumnIndexOrThrow(_cursor, "isVerticalWords");
          final int _cursorIndexOfImageSize = getColumnIndexOrThrow(_cursor, "imageSize");
          final int _cursorIndexOfSortIndex = getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMask = getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfSigns = getColumnIndexOrThrow(_cursor, "signs");
          // Presized from the row count; a recordId with no rows gives an empty list.
          final List<RCOcrResultBean> _result = new ArrayList<RCOcrResultBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrResultBean _item;
            final int _tmpOcrType;
            // Worked row: ocrType 2 is passed to toOcrType, and a row with isCropAll 1 and rotate
            // 90 becomes a bean with isCropAll true and rotate 90.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.toOcrType(_tmpOcrType);
            final RCLangType _tmpLangType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangType);
            }
            _tmpLangType = dbConverter.toLangType(_tmp);
            final RCFileType _tmpFileType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFileType);
            _tmpFileType = dbConverter.toFileType(_tmp_1);
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final String _tmpTxtContentLine;
            if (_cursor.isNull(_cursorIndexOfTxtContentLine)) {
              _tmpTxtContentLine = null;
            } else {
              _tmpTxtContentLine = _cursor.getString(_cursorIndexOfTxtContentLine);
            }
            final String _tmpTxtContentSmart;
            if (_cursor.isNull(_cursorIndexOfTxtContentSmart)) {
              _tmpTxtContentSmart = null;
            } else {
              _tmpTxtContentSmart = _cursor.getString(_cursorIndexOfTxtContentSmart);
            }
            final String _tmpTaskTag;
            if (_cursor.isNull(_cursorIndexOfTaskTag)) {
              _tmpTaskTag = null;
            } else {
              _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpDownloadFile;
            if (_cursor.isNull(_cursorIndexOfDownloadFile)) {
              _tmpDownloadFile = null;
            } else {
              _tmpDownloadFile = _cursor.getString(_cursorIndexOfDownloadFile);
            }
            final String _tmpUnZipDir;
            if (_cursor.isNull(_cursorIndexOfUnZipDir)) {
              _tmpUnZipDir = null;
            } else {
              _tmpUnZipDir = _cursor.getString(_cursorIndexOfUnZipDir);
            }
            final boolean _tmpIsLine;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLine);
            _tmpIsLine = _tmp_2 != 0;
            final String _tmpOriginalFile;
            if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
              _tmpOriginalFile = null;
            } else {
              _tmpOriginalFile = _cursor.getString(_cursorIndexOfOriginalFile);
            }
            final String _tmpCropFile;
            if (_cursor.isNull(_cursorIndexOfCropFile)) {
              _tmpCropFile = null;
            } else {
              _tmpCropFile = _cursor.getString(_cursorIndexOfCropFile);
            }
            final List<PointF> _tmpPoints;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPoints);
            }
            // toPoints gets the text stored at position 14, or null if the column is SQL NULL.
            _tmpPoints = dbConverter.toPoints(_tmp_3);
            final RCTranLangType _tmpTranLangType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranLangType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranLangType);
            }
            _tmpTranLangType = dbConverter.toTranLangType(_tmp_4);
            final RCTranLangType _tmpTranslateLangType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTranslateLangType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTranslateLangType);
            }
            _tmpTranslateLangType = dbConverter.toTranLangType(_tmp_5);
            final String _tmpFromLanguage;
            if (_cursor.isNull(_cursorIndexOfFromLanguage)) {
              _tmpFromLanguage = null;
            } else {
              _tmpFromLanguage = _cursor.getString(_cursorIndexOfFromLanguage);
            }
            final String _tmpToLanguage;
            if (_cursor.isNull(_cursorIndexOfToLanguage)) {
              _tmpToLanguage = null;
            } else {
              _tmpToLanguage = _cursor.getString(_cursorIndexOfToLanguage);
            }
            final DocumentTranslateLanguage _tmpPreDocumentTranslateLanguage;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPreDocumentTranslateLanguage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPreDocumentTranslateLanguage);
            }
            _tmpPreDocumentTranslateLanguage = dbConverter.toDocumentTranslateLanguage(_tmp_6);
            final DocumentTranslateLanguage _tmpPostDocumentTranslateLanguage;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPostDocumentTranslateLanguage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPostDocumentTranslateLanguage);
            }
            _tmpPostDocumentTranslateLanguage = dbConverter.toDocumentTranslateLanguage(_tmp_7);
            final String _tmpTranslateContent;
            if (_cursor.isNull(_cursorIndexOfTranslateContent)) {
              _tmpTranslateContent = null;
            } else {
              _tmpTranslateContent = _cursor.getString(_cursorIndexOfTranslateContent);
            }
            final int _tmpRotate;
            _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
            final boolean _tmpIsCropAll;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCropAll);
            _tmpIsCropAll = _tmp_8 != 0;
            final RCFilter _tmpFilter;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFilter);
            // The stored filter code is decoded here exactly as in getByIds, so both methods
            // return equal beans for the same row.
            _tmpFilter = dbConverter.toFilter(_tmp_9);
            final String _tmpWaterWords;
            if (_cursor.isNull(_cursorIndexOfWaterWords)) {
              _tmpWaterWords = null;
            } else {
              _tmpWaterWords = _cursor.getString(_cursorIndexOfWaterWords);
            }
            final List<RCWordsPosition> _tmpWordsPosition;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWordsPosition)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWordsPosition);
            }
            _tmpWordsPosition = dbConverter.toWordsPositions(_tmp_10);
            final String _tmpObjectRecognitionScene;
            if (_cursor.isNull(_cursorIndexOfObjectRecognitionScene)) {
              _tmpObjectRecognitionScene = null;
            } else {
              _tmpObjectRecognitionScene = _cursor.getString(_cursorIndexOfObjectRecognitionScene);
            }
            final List<RecognizeResult> _tmpObjectRecognitionResult;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfObjectRecognitionResult)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfObjectRecognitionResult);
            }
            _tmpObjectRecognitionResult = dbConverter.toRecognizeResults(_tmp_11);
            final String _tmpSelectContent;
            if (_cursor.isNull(_cursorIndexOfSelectContent)) {
              _tmpSelectContent = null;
            } else {
              _tmpSelectContent = _cursor.getString(_cursorIndexOfSelectContent);
            }
            final boolean _tmpIsHandWrite;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsHandWrite);
            _tmpIsHandWrite = _tmp_12 != 0;
            final boolean _tmpIsVerticalWords;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsVerticalWords);
            _tmpIsVerticalWords = _tmp_13 != 0;
            final RCImageSize _tmpImageSize;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfImageSize)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfImageSize);
            }
            _tmpImageSize = dbConverter.toImageSize(_tmp_14);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final RCMask _tmpMask;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMask);
            }
            // Same mask handling as in getByIds: the empty string stored for a missing mask is
            // passed to toMask as is.
            _tmpMask = dbConverter.toMask(_tmp_15);
            final List<RCSignBean> _tmpSigns;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSigns)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfSigns);
            }
            _tmpSigns = dbConverter.toSigns(_tmp_16);
            // Builds the bean with the same argument order as the other two readers; a change to
            // the constructor must be applied to all three call sites.
            _item = new RCOcrResultBean(_tmpOcrType_1,_tmpLangType,_tmpFileType,_tmpRecordId,_tmpTxtContentLine,_tmpTxtContentSmart,_tmpTaskTag,_tmpDownloadUrl,_tmpDownloadFile,_tmpUnZipDir,_tmpIsLine,_tmpOriginalFile,_tmpCropFile,_tmpPoints,_tmpTranLangType,_tmpTranslateLangType,_tmpFromLanguage,_tmpToLanguage,_tmpPreDocumentTranslateLanguage,_tmpPostDocumentTranslateLanguage,_tmpTranslateContent,_tmpRotate,_tmpIsCropAll,_tmpFilter,_tmpWaterWords,_tmpWordsPosition,_tmpObjectRecognitionScene,_tmpObjectRecognitionResult,_tmpSelectContent,_tmpIsHandWrite,_tmpIsVerticalWords,_tmpImageSize,_tmpSortIndex,_tmpId,_tmpMask,_tmpSigns);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen in finally, so both run
          // even when a converter throws while mapping a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByRecordId(final String recordId,
      Continuation<? super List<RCOcrResultBean>> $completion) {
    // Same SQL, binding and row mapping as getRecordsByRecordId, so both return equal lists for
    // the same recordId; any change to one mapping has to be copied into the other to keep them
    // equal.
    final String _sql = "SELECT * FROM t_ocr_result WHERE recordId = ? ORDER BY sortIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null recordId binds NULL here too, so it gives an empty list.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RCOcrResultBean>>() {
      @Override
      public List<RCOcrResultBean> call() throws Exception {
        // The query result is read directly from the cursor, not copied first, and the cursor
        // stays open until the finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfOcrType = getColumnIndexOrThrow(_cursor, "ocrType");
          final int _cursorIndexOfLangType = getColumnIndexOrThrow(_cursor, "langType");
          final int _cursorIndexOfFileType = getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfRecordId = getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTxtContentLine = getColumnIndexOrThrow(_cursor, "txtContentLine");
          final int _cursorIndexOfTxtContentSmart = getColumnIndexOrThrow(_cursor, "txtContentSmart");
          final int _cursorIndexOfTaskTag = getColumnIndexOrThrow(_cursor, "taskTag");
          final int _cursorIndexOfDownloadUrl = getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfDownloadFile = getColumnIndexOrThrow(_cursor, "downloadFile");
          final int _cursorIndexOfUnZipDir = getColumnIndexOrThrow(_cursor, "unZipDir");
          final int _cursorIndexOfIsLine = getColumnIndexOrThrow(_cursor, "isLine");
          final int _cursorIndexOfOriginalFile = getColumnIndexOrThrow(_cursor, "originalFile");
          final int _cursorIndexOfCropFile = getColumnIndexOrThrow(_cursor, "cropFile");
          final int _cursorIndexOfPoints = getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTranLangType = getColumnIndexOrThrow(_cursor, "tranLangType");
          final int _cursorIndexOfTranslateLangType = getColumnIndexOrThrow(_cursor, "translateLangType");
          final int _cursorIndexOfFromLanguage = getColumnIndexOrThrow(_cursor, "fromLanguage");
          final int _cursorIndexOfToLanguage = getColumnIndexOrThrow(_cursor, "toLanguage");
          final int _cursorIndexOfPreDocumentTranslateLanguage = getColumnIndexOrThrow(_cursor, "preDocumentTranslateLanguage");
          final int _cursorIndexOfPostDocumentTranslateLanguage = getColumnIndexOrThrow(_cursor, "postDocumentTranslateLanguage");
          final int _cursorIndexOfTranslateContent = getColumnIndexOrThrow(_cursor, "translateContent");
          final int _cursorIndexOfRotate = getColumnIndexOrThrow(_cursor, "rotate");
          final int _cursorIndexOfIsCropAll = getColumnIndexOrThrow(_cursor, "isCropAll");
          final int _cursorIndexOfFilter = getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfWaterWords = getColumnIndexOrThrow(_cursor, "waterWords");
          final int _cursorIndexOfWordsPosition = getColumnIndexOrThrow(_cursor, "wordsPosition");
          final int _cursorIndexOfObjectRecognitionScene = getColumnIndexOrThrow(_cursor, "objectRecognitionScene");
          final int _cursorIndexOfObjectRecognitionResult = getColumnIndexOrThrow(_cursor, "objectRecognitionResult");
          final int _cursorIndexOfSelectContent = getColumnIndexOrThrow(_cursor, "selectContent");
          final int _cursorIndexOfIsHandWrite = getColumnIndexOrThrow(_cursor, "isHandWrite");
          final int _cursorIndexOfIsVerticalWords = getColumnIndexOrThrow(_cursor, "isVerticalWords");
          final int _cursorIndexOfImageSize = getColumnIndexOrThrow(_cursor, "imageSize");
          final int _cursorIndexOfSortIndex = getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMask = getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfSigns = getColumnIndexOrThrow(_cursor, "signs");
          // Sized from the row count; no matching rows give an empty list.
          final List<RCOcrResultBean> _result = new ArrayList<RCOcrResultBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RCOcrResultBean _item;
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.toOcrType(_tmpOcrType);
            final RCLangType _tmpLangType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLangType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLangType);
            }
            _tmpLangType = dbConverter.toLangType(_tmp);
            final RCFileType _tmpFileType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFileType);
            _tmpFileType = dbConverter.toFileType(_tmp_1);
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final String _tmpTxtContentLine;
            if (_cursor.isNull(_cursorIndexOfTxtContentLine)) {
              _tmpTxtContentLine = null;
            } else {
              _tmpTxtContentLine = _cursor.getString(_cursorIndexOfTxtContentLine);
            }
            final String _tmpTxtContentSmart;
            if (_cursor.isNull(_cursorIndexOfTxtContentSmart)) {
              _tmpTxtContentSmart = null;
            } else {
              _tmpTxtContentSmart = _cursor.getString(_cursorIndexOfTxtContentSmart);
            }
            final String _tmpTaskTag;
            if (_cursor.isNull(_cursorIndexOfTaskTag)) {
              _tmpTaskTag = null;
            } else {
              _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpDownloadFile;
            if (_cursor.isNull(_cursorIndexOfDownloadFile)) {
              _tmpDownloadFile = null;
            } else {
              _tmpDownloadFile = _cursor.getString(_cursorIndexOfDownloadFile);
            }
            final String _tmpUnZipDir;
            if (_cursor.isNull(_cursorIndexOfUnZipDir)) {
              _tmpUnZipDir = null;
            } else {
              _tmpUnZipDir = _cursor.getString(_cursorIndexOfUnZipDir);
            }
            final boolean _tmpIsLine;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLine);
            // isLine reads true for any non-zero stored value.
            _tmpIsLine = _tmp_2 != 0;
            final String _tmpOriginalFile;
            if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
              _tmpOriginalFile = null;
            } else {
              _tmpOriginalFile = _cursor.getString(_cursorIndexOfOriginalFile);
            }
            final String _tmpCropFile;
            if (_cursor.isNull(_cursorIndexOfCropFile)) {
              _tmpCropFile = null;
            } else {
              _tmpCropFile = _cursor.getString(_cursorIndexOfCropFile);
            }
            final List<PointF> _tmpPoints;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPoints);
            }
            _tmpPoints = dbConverter.toPoints(_tmp_3);
            final RCTranLangType _tmpTranLangType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranLangType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranLangType);
            }
            _tmpTranLangType = dbConverter.toTranLangType(_tmp_4);
            final RCTranLangType _tmpTranslateLangType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTranslateLangType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTranslateLangType);
            }
            _tmpTranslateLangType = dbConverter.toTranLangType(_tmp_5);
            final String _tmpFromLanguage;
            if (_cursor.isNull(_cursorIndexOfFromLanguage)) {
              _tmpFromLanguage = null;
            } else {
              _tmpFromLanguage = _cursor.getString(_cursorIndexOfFromLanguage);
            }
            final String _tmpToLanguage;
            if (_cursor.isNull(_cursorIndexOfToLanguage)) {
              _tmpToLanguage = null;
            } else {
              _tmpToLanguage = _cursor.getString(_cursorIndexOfToLanguage);
            }
            final DocumentTranslateLanguage _tmpPreDocumentTranslateLanguage;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPreDocumentTranslateLanguage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPreDocumentTranslateLanguage);
            }
            _tmpPreDocumentTranslateLanguage = dbConverter.toDocumentTranslateLanguage(_tmp_6);
            final DocumentTranslateLanguage _tmpPostDocumentTranslateLanguage;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPostDocumentTranslateLanguage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPostDocumentTranslateLanguage);
            }
            _tmpPostDocumentTranslateLanguage = dbConverter.toDocumentTranslateLanguage(_tmp_7);
            final String _tmpTranslateContent;
            if (_cursor.isNull(_cursorIndexOfTranslateContent)) {
              _tmpTranslateContent = null;
            } else {
              _tmpTranslateContent = _cursor.getString(_cursorIndexOfTranslateContent);
            }
            final int _tmpRotate;
            _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
            final boolean _tmpIsCropAll;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCropAll);
            _tmpIsCropAll = _tmp_8 != 0;
            final RCFilter _tmpFilter;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFilter);
            // filter is decoded with toFilter, as in the other two readers.
            _tmpFilter = dbConverter.toFilter(_tmp_9);
            final String _tmpWaterWords;
            if (_cursor.isNull(_cursorIndexOfWaterWords)) {
              _tmpWaterWords = null;
            } else {
              _tmpWaterWords = _cursor.getString(_cursorIndexOfWaterWords);
            }
            final List<RCWordsPosition> _tmpWordsPosition;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWordsPosition)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWordsPosition);
            }
            _tmpWordsPosition = dbConverter.toWordsPositions(_tmp_10);
            final String _tmpObjectRecognitionScene;
            if (_cursor.isNull(_cursorIndexOfObjectRecognitionScene)) {
              _tmpObjectRecognitionScene = null;
            } else {
              _tmpObjectRecognitionScene = _cursor.getString(_cursorIndexOfObjectRecognitionScene);
            }
            final List<RecognizeResult> _tmpObjectRecognitionResult;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfObjectRecognitionResult)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfObjectRecognitionResult);
            }
            _tmpObjectRecognitionResult = dbConverter.toRecognizeResults(_tmp_11);
            final String _tmpSelectContent;
            if (_cursor.isNull(_cursorIndexOfSelectContent)) {
              _tmpSelectContent = null;
            } else {
              _tmpSelectContent = _cursor.getString(_cursorIndexOfSelectContent);
            }
            final boolean _tmpIsHandWrite;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsHandWrite);
            _tmpIsHandWrite = _tmp_12 != 0;
            final boolean _tmpIsVerticalWords;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsVerticalWords);
            _tmpIsVerticalWords = _tmp_13 != 0;
            final RCImageSize _tmpImageSize;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfImageSize)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfImageSize);
            }
            _tmpImageSize = dbConverter.toImageSize(_tmp_14);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final RCMask _tmpMask;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMask);
            }
            // mask goes through toMask, which for rows written here receives JSON or the empty
            // string.
            _tmpMask = dbConverter.toMask(_tmp_15);
            final List<RCSignBean> _tmpSigns;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSigns)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfSigns);
            }
            _tmpSigns = dbConverter.toSigns(_tmp_16);
            // Argument order must match the other readers and the insert column list.
            _item = new RCOcrResultBean(_tmpOcrType_1,_tmpLangType,_tmpFileType,_tmpRecordId,_tmpTxtContentLine,_tmpTxtContentSmart,_tmpTaskTag,_tmpDownloadUrl,_tmpDownloadFile,_tmpUnZipDir,_tmpIsLine,_tmpOriginalFile,_tmpCropFile,_tmpPoints,_tmpTranLangType,_tmpTranslateLangType,_tmpFromLanguage,_tmpToLanguage,_tmpPreDocumentTranslateLanguage,_tmpPostDocumentTranslateLanguage,_tmpTranslateContent,_tmpRotate,_tmpIsCropAll,_tmpFilter,_tmpWaterWords,_tmpWordsPosition,_tmpObjectRecognitionScene,_tmpObjectRecognitionResult,_tmpSelectContent,_tmpIsHandWrite,_tmpIsVerticalWords,_tmpImageSize,_tmpSortIndex,_tmpId,_tmpMask,_tmpSigns);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor first, then the pooled statement, both in finally so they run even when mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final RCOcrResultBean[] bean,
      Continuation<? super Unit> $completion) {
    // The true flag marks a write; the callable opens its own transaction so every delete in the
    // array commits together or is rolled back together.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same sequence as insertAll: setTransactionSuccessful only after handleMultiple returns normally,
        // endTransaction always in finally.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per bean and returns the total number of deleted
          // rows, which is not used here. A bean whose id matches no row adds zero and raises no
          // error, and an empty array deletes nothing.
          deletionAdapter.handleMultiple(bean);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}

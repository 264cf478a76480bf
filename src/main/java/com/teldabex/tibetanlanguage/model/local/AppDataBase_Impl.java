/*
 * Opens the app's SQLite database through Room: createOpenHelper wires a RoomOpenHelper whose
 * delegate creates the five tables in a new file, checks their column names, and drops them on a
 * destructive migration. The invalidation tracker watches the same TABLES, and clearAllTables
 * empties them in that order. The DAO getters create their objects lazily, once per database
 * object, each behind double-checked locking on this. The delegate's version 8 and IDENTITY_HASH
 * together decide whether an existing file is accepted.
 */
package com.teldabex.tibetanlanguage.model.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.settings.ChatMessageDao;
import app.settings.ChatMessageDaoImpl;
import app.settings.HomeProfileInjector;
import app.settings.OcrRecordDao;
import app.settings.OcrRecordDaoImpl;
import app.settings.OcrResultDao;
import app.settings.OcrResultDaoImpl;
import app.settings.ProfileService;
import app.settings.ProfileServiceImpl;
import app.settings.RecordDao;
import app.settings.RecordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link AppDataBase} as Room's annotation processor would generate it (there is none in this
 * build): "ocr.db" at version 8. Room.databaseBuilder finds this class by its name. A database of an
 * older version is brought to 8 by the migrations that buildDatabase adds; afterwards every table
 * must hold exactly the columns listed in {@link #COLUMNS}.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Every table the schema owns, in the order dropAllTables, onValidateSchema and clearAllTables
   * walk; a table added to createAllTables but not here and to COLUMNS is neither validated,
   * cleared nor tracked.
   */
  private static final String[] TABLES = {"t_ocr_result", "t_ai_message_table", "t_ocr_table", "spec_info", "t_class"};

  /**
   * Expected column names per table, filled once in the static block; onValidateSchema compares
   * them with Set.equals, so order is irrelevant but every name must match exactly, with nothing
   * extra or missing.
   */
  private static final Map<String, Set<String>> COLUMNS = new HashMap<>();

  static {
    // Must list the same 36 columns as the CREATE statement for t_ocr_result; a column added in
    // only one of the two places fails validation.
    COLUMNS.put("t_ocr_result", new HashSet<>(Arrays.asList("ocrType", "langType", "fileType", "recordId",
        "txtContentLine", "txtContentSmart", "taskTag", "downloadUrl", "downloadFile", "unZipDir", "isLine",
        "originalFile", "cropFile", "points", "tranLangType", "translateLangType", "fromLanguage", "toLanguage",
        "preDocumentTranslateLanguage", "postDocumentTranslateLanguage", "translateContent", "rotate", "isCropAll",
        "filter", "waterWords", "wordsPosition", "objectRecognitionScene", "objectRecognitionResult",
        "selectContent", "isHandWrite", "isVerticalWords", "imageSize", "sortIndex", "id", "mask", "signs")));
    COLUMNS.put("t_ai_message_table", new HashSet<>(Arrays.asList("id", "functionType", "chatType", "chatContent", "code")));
    COLUMNS.put("t_ocr_table", new HashSet<>(Arrays.asList("id", "recordName", "ocrType", "langType", "recordType",
        "parentId", "cover", "childSize", "createTime", "updateTime", "firstLetter", "isRead", "pdfConfig", "a4Image")));
    COLUMNS.put("spec_info", new HashSet<>(Arrays.asList("spec", "tab", "name", "dpi", "width", "height", "width_mm",
        "height_mm", "tips", "colors", "hex_colors")));
    COLUMNS.put("t_class", new HashSet<>(Arrays.asList("id", "path", "width", "height", "createTime")));
  }

  /**
   * Cached DAOs, null until their getter's first call; volatile so a thread that skips the
   * synchronized block still sees a fully built object.
   */
  private volatile OcrRecordDao _ocrRecordDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile HomeProfileInjector _scanFileDao;

  private volatile OcrResultDao _ocrResultDao;

  private volatile ProfileService _specInfoDao;

  private volatile RecordDao _signDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two IDENTITY_HASH arguments (current and legacy) are what RoomOpenHelper compares with
    // the hash stored in room_master_table, and 8 is the version the file must reach.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a new file. NOT NULL DEFAULT columns give rows that never set them a fixed
        // value, e.g. preDocumentTranslateLanguage reads 'zh' and objectRecognitionResult '[]',
        // which DbConverter.toRecognizeResults parses as an empty list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_result` (`ocrType` INTEGER NOT NULL, `langType` TEXT, `fileType` INTEGER NOT NULL, `recordId` TEXT, `txtContentLine` TEXT, `txtContentSmart` TEXT, `taskTag` TEXT, `downloadUrl` TEXT, `downloadFile` TEXT, `unZipDir` TEXT NOT NULL DEFAULT '', `isLine` INTEGER NOT NULL, `originalFile` TEXT, `cropFile` TEXT, `points` TEXT, `tranLangType` TEXT, `translateLangType` TEXT, `fromLanguage` TEXT NOT NULL DEFAULT '', `toLanguage` TEXT NOT NULL DEFAULT '', `preDocumentTranslateLanguage` TEXT NOT NULL DEFAULT 'zh', `postDocumentTranslateLanguage` TEXT NOT NULL DEFAULT 'en', `translateContent` TEXT, `rotate` INTEGER NOT NULL, `isCropAll` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `waterWords` TEXT, `wordsPosition` TEXT, `objectRecognitionScene` TEXT NOT NULL DEFAULT '', `objectRecognitionResult` TEXT NOT NULL DEFAULT '[]', `selectContent` TEXT, `isHandWrite` INTEGER NOT NULL, `isVerticalWords` INTEGER NOT NULL, `imageSize` TEXT, `sortIndex` INTEGER NOT NULL, `id` TEXT NOT NULL, `mask` TEXT, `signs` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_ai_message_table` (`id` TEXT PRIMARY KEY NOT NULL,`functionType` TEXT,`chatType` INTEGER NOT NULL,`chatContent` TEXT,`code` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_table` (`id` TEXT NOT NULL, `recordName` TEXT NOT NULL, `ocrType` INTEGER NOT NULL, `langType` TEXT, `recordType` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `cover` TEXT NOT NULL, `childSize` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL DEFAULT 0, `firstLetter` TEXT NOT NULL DEFAULT '', `isRead` INTEGER NOT NULL, `pdfConfig` TEXT NOT NULL, `a4Image` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL,`tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))");
        // Index for lookups by name; onValidateSchema does not check that it exists.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_class` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row, id 42, carrying IDENTITY_HASH; INSERT OR REPLACE keeps
        // it a single row, and a stored hash that differs from the expected one makes Room refuse
        // the file when it opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops each listed table, then tells every registered callback so app code can react to
        // the lost data; room_master_table stays, and Room calls createAllTables afterwards.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so a
        // callback that queries or observes tables already works.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations alter tables; onPostMigrate has
        // nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Only the set of column names is compared; types, nullability, defaults and the index are
        // not. Example: if t_ocr_table lacked a4Image, the result is false with "t_ocr_table\n
        // Expected: [...]\n Found: [...]", and only the first mismatching table in TABLES order is
        // reported.
        for (String table : TABLES) {
          final Set<String> _found = TableInfo.read(db, table).columns.keySet();
          if (!_found.equals(COLUMNS.get(table))) {
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected: " + COLUMNS.get(table) + "\n Found: " + _found);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The configured factory builds the helper with the configured file name and this callback, so
    // opening, creating and migrating all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  private static final String IDENTITY_HASH = "a1f0c6e27b4d8e5f9c3b2a1d0e4f7c68";

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views; the tracker watches writes to the five TABLES so observers of
    // those tables are told of changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: setTransactionSuccessful is reached only after the
      // loop, so a failure on any table rolls back the others.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure. The checkpoint moves WAL content into the main file; VACUUM is
      // skipped while a caller's outer transaction is still open, since SQLite forbids VACUUM
      // inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list: none needs a type converter supplied through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(OcrRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeProfileInjector.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OcrResultDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileService.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public OcrRecordDao settingsDao() {
    // The unsynchronized check serves the common case; the second check stops two threads that
    // both saw null from building two objects. The lock is the database itself, shared by all six
    // getters.
    if (_ocrRecordDao == null) {
      synchronized (this) {
        if (_ocrRecordDao == null) {
          _ocrRecordDao = new OcrRecordDaoImpl(this);
        }
      }
    }
    return _ocrRecordDao;
  }

  @Override
  public ChatMessageDao ocrResultDao() {
    if (_chatMessageDao == null) {
      synchronized (this) {
        if (_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDaoImpl(this);
        }
      }
    }
    return _chatMessageDao;
  }

  @Override
  public HomeProfileInjector ocrTableDao() {
    if (_scanFileDao == null) {
      synchronized (this) {
        if (_scanFileDao == null) {
          _scanFileDao = new HomeProfileInjector() {
          };
        }
      }
    }
    return _scanFileDao;
  }

  @Override
  public OcrResultDao aiMessageDao() {
    if (_ocrResultDao == null) {
      synchronized (this) {
        if (_ocrResultDao == null) {
          _ocrResultDao = new OcrResultDaoImpl(this);
        }
      }
    }
    return _ocrResultDao;
  }

  @Override
  public ProfileService ocrCacheDao() {
    if (_specInfoDao == null) {
      synchronized (this) {
        if (_specInfoDao == null) {
          _specInfoDao = new ProfileServiceImpl(this);
        }
      }
    }
    return _specInfoDao;
  }

  @Override
  public RecordDao specInfoDao() {
    if (_signDao == null) {
      synchronized (this) {
        if (_signDao == null) {
          _signDao = new RecordDaoImpl(this);
        }
      }
    }
    return _signDao;
  }
}

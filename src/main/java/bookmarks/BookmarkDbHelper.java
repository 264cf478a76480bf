/*
 * Opens and versions the SQLite file bookmarks.db, which holds two tables: collection, for records
 * with their text, spreadsheet and PDF paths, language and upload flags, and crop, for cropped
 * images with four corner points and a father id. Callers share one process-wide helper made by
 * newInstance. On a new install onCreate writes the version-10 schema in one go. For an older file
 * onUpgrade adds columns and tables step by step until the schema matches.
 */
package bookmarks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class BookmarkDbHelper extends SQLiteOpenHelper {


    /**
     * newInstance fills and reuses this. Because the field is public, it can also be read or
     * replaced directly, outside the lock.
     */
    public static BookmarkDbHelper instance;

    public BookmarkDbHelper(Context context) {
        // This is version 10. Opening a file made at a lower version runs onUpgrade with that old
        // number before the database is used.
        super(context, "bookmarks.db", null, 10);
    }

    /** The one helper of the process, made on first use. */
    public static synchronized BookmarkDbHelper newInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so the long-lived helper
            // does not hold on to one screen.
            instance = new BookmarkDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new install gets the whole current schema at once, and onUpgrade does not run for it.
        db.execSQL("CREATE TABLE collection (id INTEGER PRIMARY KEY AUTOINCREMENT, record_name TEXT, record_real_name TEXT, expressions TEXT, is_new TEXT, read_name TEXT, txt_path TEXT, xls_path TEXT, PDF_path TEXT, ocr_type TEXT, read_time INTEGER, read_size INTEGER, is_upload TEXT, file_tag TEXT, lang_type TEXT, typography TEXT, file_path TEXT, parent_id TEXT, record_txt TEXT)");
        db.execSQL("CREATE TABLE crop (id INTEGER PRIMARY KEY AUTOINCREMENT, crop_name TEXT, father_name TEXT, init_path TEXT, alter_path TEXT, read_me TEXT, left_toppoint TEXT, right_toppoint TEXT, left_bottompoint TEXT, right_bottompoint TEXT, read_time INTEGER, father_id INTEGER, read_size INTEGER, expressions TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("BookmarkDb", "oldVersion = "+oldVersion + " newVersion = "+newVersion);
        if (newVersion == 2) {
            db.execSQL("DROP TABLE IF EXISTS collection");
            db.execSQL("CREATE TABLE collection (id INTEGER PRIMARY KEY AUTOINCREMENT, record_name TEXT, record_real_name TEXT, expressions TEXT, is_new TEXT, read_name TEXT, txt_path TEXT, xls_path TEXT, PDF_path TEXT, ocr_type TEXT, read_time INTEGER, read_size INTEGER, is_upload TEXT, file_tag TEXT, lang_type TEXT, typography TEXT, file_path TEXT, parent_id TEXT, record_txt TEXT)");
        }
        // Each step below depends only on oldVersion and runs in order, so an older file gets
        // every later step. For example, oldVersion 7 adds lang_type, typography, parent_id and
        // record_txt.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE collection ADD COLUMN record_name Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN expressions Text; ");
        }
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE collection ADD COLUMN record_real_name Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN txt_path Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN xls_path Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN PDF_path Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN ocr_type Text; ");
        }
        /*添加新识别的字段*/
        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE collection ADD COLUMN is_new Text; ");
        }
        /*添加裁剪图片的数据表*/
        if (oldVersion < 6) {
            // The crop table first appears at step 6, with the same columns that onCreate creates.
            db.execSQL("CREATE TABLE crop (id INTEGER PRIMARY KEY AUTOINCREMENT, crop_name TEXT, father_name TEXT, init_path TEXT, alter_path TEXT, read_me TEXT, left_toppoint TEXT, right_toppoint TEXT, left_bottompoint TEXT, right_bottompoint TEXT, read_time INTEGER, father_id INTEGER, read_size INTEGER, expressions TEXT);");
        }
        /*添加识别结果上传的字段*/
        if (oldVersion < 7) {
            db.execSQL("ALTER TABLE collection ADD COLUMN is_upload Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN file_tag Text; ");
        }
        /*添加语言类型和排版模式*/
        if (oldVersion < 8) {
            db.execSQL("ALTER TABLE collection ADD COLUMN lang_type Text; ");
            db.execSQL("ALTER TABLE collection ADD COLUMN typography Text; ");
        }
        if (oldVersion < 9) {
            db.execSQL("ALTER TABLE collection ADD COLUMN parent_id Text; ");
        }
        if (oldVersion < 10) {
            db.execSQL("ALTER TABLE collection ADD COLUMN record_txt Text; ");
        }
    }
}

package sdk.album.media.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.garsalix.album.bean.Album;
import com.garsalix.album.bean.MediaItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the maker's album SDK (media loader, not published): one query of the device's
 * media (MediaStore files), newest first, and its rows as media items and folders.
 */
public class MediaQuery {
    public static final Uri FILES = MediaStore.Files.getContentUri("external");
    public static final String[] PROJECTION = {
            "_id", "_data", "_display_name", "title", "mime_type", "width", "height", "orientation",
            "_size", "duration", "bucket_id", "bucket_display_name", "media_type"};
    public static final String[] GROUPED_PROJECTION = withCount();

    public final Context context;
    public final String[] projection;
    public final String selection;
    public final String albumName;

    public MediaQuery(Context context, String[] projection, String selection, String albumName) {
        this.context = context;
        this.projection = projection;
        this.selection = selection;
        this.albumName = albumName;
    }

    /** Before Android 10 the folders are counted by the database (a GROUP BY in the selection). */
    public static boolean useGroupBy() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    private static String[] withCount() {
        String[] p = new String[PROJECTION.length + 1];
        System.arraycopy(PROJECTION, 0, p, 0, PROJECTION.length);
        p[PROJECTION.length] = "count(*) AS count";
        return p;
    }

    /** The rows matching the selection (with [args]), newest first. */
    public static List<MediaItem> items(Context context, String[] projection, String selection, String[] args) {
        ArrayList<MediaItem> items = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(FILES, projection, selection, args, "date_modified DESC")) {
            while (c != null && c.moveToNext()) items.add(item(c));
        }
        return items;
    }

    /** All media as the first folder (named albumName), then each folder. */
    public List<Album> albums() {
        Album all = new Album("", albumName, null, 0);
        Map<String, Album> folders = new LinkedHashMap<>();
        try (Cursor c = context.getContentResolver().query(FILES, projection, selection, null, "date_modified DESC")) {
            while (c != null && c.moveToNext()) {
                MediaItem item = item(c);
                int countColumn = c.getColumnIndex("count");
                int n = countColumn >= 0 ? c.getInt(countColumn) : 1;
                String bucket = string(c, "bucket_id");
                Album folder = folders.get(bucket);
                if (folder == null) {
                    folder = new Album(bucket, string(c, "bucket_display_name"), item.getUri(), 0);
                    folders.put(bucket, folder);
                }
                folder.setCount(folder.getCount() + n);
                if (all.getUri() == null) all.setUri(item.getUri());
                all.setCount(all.getCount() + n);
            }
        }
        ArrayList<Album> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(folders.values());
        return albums;
    }

    static MediaItem item(Cursor c) {
        MediaItem item = new MediaItem();
        item.setId(c.getLong(c.getColumnIndexOrThrow("_id")));
        boolean video = c.getColumnIndex("media_type") >= 0 && c.getInt(c.getColumnIndex("media_type")) == 3;
        item.setUri(Uri.withAppendedPath(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(item.getId())));
        item.setPath(string(c, "_data"));
        item.setName(string(c, "_display_name"));
        item.setTitle(string(c, "title"));
        item.setMimeType(string(c, "mime_type"));
        item.setWidth(integer(c, "width"));
        item.setHeight(integer(c, "height"));
        item.setOrientation(integer(c, "orientation"));
        item.setSize(c.getColumnIndex("_size") >= 0 ? c.getLong(c.getColumnIndex("_size")) : 0);
        item.setDuration(c.getColumnIndex("duration") >= 0 ? c.getLong(c.getColumnIndex("duration")) : 0);
        return item;
    }

    static String string(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        String s = i >= 0 ? c.getString(i) : null;
        return s == null ? "" : s;
    }

    static int integer(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i >= 0 ? c.getInt(i) : 0;
    }
}

package sdk.album.media.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garsalix.album.MediaOptions;
import com.garsalix.album.bean.Album;
import com.garsalix.album.bean.MediaItem;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ocr.viewmodel.AppContextHolder;

/**
 * Stands in for the maker's album SDK (folder selection, not published): the media of the picked
 * folder (all media for the default folder) of the options' kind, handed to the listener on the
 * main thread.
 */
public class AlbumSelector {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public Activity activity;
    public MediaOptions options;
    public Listener listener;

    public interface Listener {
        void updateImageList(List<MediaItem> images);
    }

    public void select(Album album) {
        StringBuilder selection = new StringBuilder("media_type=").append(options.getMediaType() == 1 ? 3 : 1);
        AppContextHolder.appendMimeTypeSelection(selection, options.getMimeTypes());
        AppContextHolder.appendFilterSelection(selection, options.getSelectionFilter());
        selection.append(" AND _size>0");
        String[] args = null;
        if (!album.isAll()) {
            selection.append(" AND bucket_id=?");
            args = new String[]{album.getId()};
        }
        String[] selectionArgs = args;
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.submit(() -> {
            List<MediaItem> items = MediaQuery.items(activity, MediaQuery.PROJECTION, selection.toString(), selectionArgs);
            main.post(() -> listener.updateImageList(items));
        });
    }
}

package sdk.album.media.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garsalix.album.MediaOptions;
import com.garsalix.album.bean.Album;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stands in for the maker's album SDK (media loader, not published): loads the album's folders
 * off the main thread and hands them to the callback on it.
 */
public class MediaLoader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public Context context;
    public Callback callback;
    public MediaOptions options;
    public LoadTask task;

    public interface Callback {
        void onLoadStart();

        void showAlbums(List<Album> albums);
    }

    public static class LoadTask {
        private final MediaQuery query;
        private final Callback callback;
        private volatile boolean cancelled;
        private Future<?> future;

        public LoadTask(MediaQuery query, Callback callback) {
            this.query = query;
            this.callback = callback;
        }

        public void execute() {
            callback.onLoadStart();
            Handler main = new Handler(Looper.getMainLooper());
            future = EXECUTOR.submit(() -> {
                List<Album> albums = query.albums();
                main.post(() -> {
                    if (!cancelled) callback.showAlbums(albums);
                });
            });
        }

        public boolean cancel(boolean mayInterruptIfRunning) {
            cancelled = true;
            return future != null && future.cancel(mayInterruptIfRunning);
        }
    }
}

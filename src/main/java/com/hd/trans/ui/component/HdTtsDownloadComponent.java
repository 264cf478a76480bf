/*
 * Fetches a record's speech through DownloadService, streams the response into a file on an I/O
 * thread, and reports the outcome to a DownloadCallback on the main thread. Running requests are
 * kept by record id, so a new download, cancelDownload or the owner's ON_DESTROY event can dispose
 * them. Cache cleanup lists CacheFileHelper's speech folder and deletes the matching files off the
 * main thread.
 */
package com.hd.trans.ui.component;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.network.download.DownloadService;
import com.hd.trans.utils.CacheFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Speech of a translation record: downloads it from the server (api/v4/quicktts) into a cache
 * file, and deletes the cached files of a record or of all records.
 */
public class HdTtsDownloadComponent implements LifecycleObserver {
    /**
     * The only error code this class passes to onDownloadFailed.
     */
    public static final int ERROR_DOWNLOAD = 1;

    /**
     * Disposables of running downloads by key; entries leave on completion, error, cancel or
     * destroy.
     */
    private final Map<Long, Disposable> downloads = new HashMap<>();

    private DownloadService service() {
        return RetrofitManager.retrofit(new OkHttpClient(), UrlConstant.getBaseUrl()).create(DownloadService.class);
    }

    /** Downloads the speech of the record's translation (or, with takeTranslate false, its original) into path. */
    public void download(TranslateRecord record, boolean takeTranslate, String path, DownloadCallback callback) {
        HuDunLanguage language = takeTranslate ? record.getLanguageTo() : record.getLanguageFrom();
        // Disposing any running download for the same record first means the older request's
        // callback never fires.
        cancelDownload(record);
        download(record.getId(), takeTranslate ? record.getContentTranslate() : record.getContentOrig(),
                language == null ? "" : language.getTtsCode(), path, callback);
    }

    /** Downloads the speech of a text in the language of ttsCode, at the speed set, into path. */
    public void download(Long key, String text, String ttsCode, String path, DownloadCallback callback) {
        // The speed is read when the download starts, so a later speed change leaves a running
        // request alone.
        int speed = PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed();
        // save runs inside map on the I/O thread, so a write failure reaches onError just like a
        // network error.
        service().downloadVoice(new ParamJson.DownloadVoiceParam(text, ttsCode, speed))
                .map(body -> save(body, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downloads.put(key, d);
                    }

                    @Override
                    public void onNext(Boolean saved) {
                        callback.onDownloadCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloads.remove(key);
                        // Removes the partly written file so a failed download leaves no truncated
                        // audio at path.
                        new File(path).delete();
                        callback.onDownloadFailed(ERROR_DOWNLOAD, path);
                    }

                    @Override
                    public void onComplete() {
                        downloads.remove(key);
                    }
                });
    }

    private static boolean save(ResponseBody body, String path) throws Exception {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    public void cancelDownload(TranslateRecord record) {
        Disposable d = downloads.remove(record.getId());
        if (d != null) {
            d.dispose();
        }
    }

    /** Deletes the record's cached speech files (one per speed), named "<takeTranslate>_<triggerTime>_<speed>.wav". */
    public void deleteCache(TranslateRecord record, boolean takeTranslate, Observer<Boolean> observer) {
        // For example, takeTranslate true and trigger time 12345 give the prefix true_12345_,
        // which matches that record side's file at every speed.
        String prefix = takeTranslate + "_" + record.getTriggerTime() + "_";
        delete(file -> file.getName().startsWith(prefix), observer);
    }

    public void deleteAllCache(Observer<Boolean> observer) {
        delete(file -> true, observer);
    }

    private void delete(java.io.FileFilter filter, Observer<Boolean> observer) {
        Observable.fromCallable(() -> {
            File[] files = CacheFileHelper.voiceCacheDir().listFiles(filter);
            boolean deleted = true;
            // listFiles returns null when the folder can't be listed; that counts as no files, and
            // the result is then true.
            for (File file : files == null ? new File[0] : files) {
                // &= doesn't stop at the first failure, so every matching file is tried, and the
                // result is true only if all deletions succeed.
                deleted &= file.delete();
            }
            return deleted;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Called only if this object was added as an observer to a Lifecycle; downloads disposed here
     * deliver no callback afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        for (Disposable d : downloads.values()) {
            d.dispose();
        }
        downloads.clear();
    }
}

/*
 * Downloads one or more URLs to local files and reports start, completion or error through a
 * DownloadCallback. The constructors pass parallel lists of URLs and target paths to a
 * DownloadArg, and its URL and path lists are later read by matching index. downloadAsync fetches
 * only the first URL with HttpURLConnection on an RxJava io thread and reports the outcome on the
 * Android main thread. downloadAll enqueues every URL on an OkHttp client and polls a shared
 * pending counter until each call has finished. For HTTPS, doHttpConnection installs a TLS socket
 * factory built with default trust managers and a hostname verifier that delegates to the platform
 * default.
 */
package com.hd.trans.share;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.util.Log;



import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UrlDownloadRequest {
    private static final String TAG = "UrlDownloadThread";

    public String name = null;
    /**
     * Entry i of targetPaths is the file written for entry i of urls, so both lists are expected
     * to have the same length.
     */
    public List<String> urls = new ArrayList<>();
    public List<String> targetPaths = new ArrayList<>();

    public DownloadArg downloadArg;
    public interface DownloadCallback {
        void onDownloadStart(DownloadArg downloadArgs);
        void onDownloadProgress(DownloadArg downloadArgs, int progress);
        void onDownloadComplete(DownloadArg downloadArgs);
        void onDownloadError(DownloadArg downloadArgs);
    }

    /**
     * Wraps the single url and target in one-element lists, so index 0 is the only pair.
     */
    public UrlDownloadRequest(String name, String url, String target) {
        this.name = name;
        urls.add(url);
        targetPaths.add(target);
        downloadArg = new DownloadArg(this.name, urls, targetPaths);
    }

    /**
     * Copies the elements into this request's own lists, so later changes to the caller's lists do
     * not reach the DownloadArg.
     */
    public UrlDownloadRequest(String name, List<String> urls, List<String> targets) {
        this.name = name;
        this.urls.addAll(urls);
        this.targetPaths.addAll(targets);
        downloadArg = new DownloadArg(this.name, this.urls, targetPaths);
    }


    /**
     * onDownloadStart runs synchronously on the caller's thread before any network work. It is
     * called without a null check, so callback must be non-null here even though the observer
     * below checks for null.
     */
    public void downloadAsync(DownloadCallback callback) {
        Log.d(TAG, "request url:" + downloadArg.getUrlStr() + " 保存:" + downloadArg.getTargetFileAbsPaths().get(0));
        callback.onDownloadStart(downloadArg);
        // Runs the download inside an observable and reports the result to the callback
        ObservableOnSubscribe<Boolean> onSubscribe = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // doHttpConnection catches its own exceptions and returns false, so the emitter
                // receives a single onNext and the observer's onError path is not used.
                Boolean isSuccess = doHttpConnection();
                emitter.onNext(isSuccess);
            }
        };
        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onNext(Object o) {
                // true means the whole body was copied and flushed, which leads to
                // onDownloadComplete; false leads to onDownloadError.
                if ((Boolean) o) {
                    if (callback != null)
                        callback.onDownloadComplete(downloadArg);
                } else {
                    if (callback != null)
                        callback.onDownloadError(downloadArg);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        };
        // subscribeOn(io) keeps the blocking connection off the caller's thread, and
        // observeOn(mainThread) makes the callback methods run on the Android main thread.
        Observable.create(onSubscribe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Number of OkHttp calls not yet finished. It is volatile so the polling loop sees decrements
     * made on OkHttp threads, and each decrement is synchronized on this instance because -- is a
     * read-modify-write.
     */
    public volatile int pendingCount = 0;
    /**
     * Blocks the caller until every request has finished, then reports onDownloadComplete, or
     * onDownloadError when any download failed.
     */
    public void downloadAll(final DownloadCallback callback) {
        // This local list shadows the urls field and comes from downloadArg.
        List<String> urls = downloadArg.getUrlStr();
        long startTime = System.currentTimeMillis();
        // With three URLs this starts at 3. Each call decrements it exactly once, in onFailure or
        // at the end of onResponse.
        pendingCount = urls.size();
        // Set when a download fails: no answer, an error status, or a copy that threw.
        final AtomicBoolean anyFailed = new AtomicBoolean(false);
        if (callback != null) {
            callback.onDownloadStart(downloadArg);
        }
        OkHttpClient client = new OkHttpClient();
        for (int i = 0; i < urls.size(); i++) {
            Request.Builder builder = new Request.Builder();
            builder.url(urls.get(i));
            Request request = builder.build();
            Call call = client.newCall(request);

            // Captured so that response i is written to target path i, whatever order the calls
            // finish in.
            final int index = i;
            Callback iCallback = new Callback() {
                public void onFailure(Call iCall, IOException e){
                    anyFailed.set(true);
                    synchronized (UrlDownloadRequest.this) {
                        pendingCount--;
                    }
                    e.printStackTrace();
                    Log.d(TAG, "download failed");
                }

                @Override
                public void onResponse(Call iCall, Response iResponse) throws IOException {
                    // 保存文件到本地
                    byte[] buf = new byte[2048];
                    String targetPath = downloadArg.getTargetFileAbsPaths().get(index);
                    FileOutputStream fos = null;
                    InputStream is = null;
                    try {
                        //inputStream
                        is = iResponse.body().byteStream();
                        // Only logged; OkHttp reports -1 when the length is unknown.
                        long total = iResponse.body().contentLength();
                        Log.d(TAG, "total = " + total);
                        // isSuccessful covers codes 200–299. Any other code throws into the catch,
                        // which marks the batch as failed before a file is created.
                        if (!iResponse.isSuccessful()) {
                            throw new IOException("HTTP " + iResponse.code());
                        }
                        //outputStream
                        File file = new File(targetPath);
                        // Opening without append truncates any existing file at the target path.
                        fos = new FileOutputStream(file);

                        int len;
                        // Copies in 2048-byte chunks until read returns -1 at end of stream.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();

                    }  catch (Exception e) {
                        anyFailed.set(true);
                        e.printStackTrace();
                        Log.d(TAG, "下载抛出异常doHttpConnection ----------->" + e.getMessage());
                    } finally {
                        if (is != null) try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                        if (fos != null) try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // The decrement comes after both streams are closed, so when the counter
                    // reaches zero every target file has been released.
                    synchronized (UrlDownloadRequest.this) {
                        pendingCount--;
                    }
                }
            };
            call.enqueue(iCallback);
        }
        // Blocks the calling thread for the whole batch, checking every 100 ms. An interrupt is
        // printed and waiting continues. With an empty URL list the loop is skipped and success is
        // reported at once.
        while (pendingCount > 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // A single failed call turns the whole batch into onDownloadError. With a null callback
        // nothing is reported.
        if (callback != null && anyFailed.get()) {
            callback.onDownloadError(downloadArg);
        } else if (callback != null) {
            Log.d(TAG, "download success");
            Log.d(TAG, "totalTime=" + (System.currentTimeMillis() - startTime));
            callback.onDownloadComplete(downloadArg);
        }
    }


    /**
     * Captured once when the class loads, before anything here changes HttpsURLConnection
     * defaults.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * Delegates every check to the platform default verifier captured above, so it accepts exactly
     * the hosts that verifier accepts.
     */
    public static final HostnameVerifier ALLOW_ALL_HOSTNAMES = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };

    /**
     * Passing null key and trust managers makes SSLContext.init use the default ones. The
     * resulting factory becomes the process-wide default for HttpsURLConnection instances opened
     * afterwards, so each HTTPS download replaces it again.
     */
    public static void trustAllCertificates() {
        // 使用系统默认的信任管理器
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads only the first URL to the first target path. It returns true only if the body was
     * copied and flushed without any exception.
     */
    public final boolean doHttpConnection() {
        boolean isSuccess = false;
        Log.d(TAG, "doHttpConnection ");
        BufferedInputStream in = null;
        FileOutputStream fout = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(downloadArg.getUrlStr().get(0));
            boolean isHttps = url.getProtocol().toLowerCase().equals("https");
            if (isHttps) {
                //如果https则使用系统默认的证书校验
                trustAllCertificates();
                connection = (HttpsURLConnection) url.openConnection();
                //设置主机名校验者
                ((HttpsURLConnection) connection).setHostnameVerifier(ALLOW_ALL_HOSTNAMES);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            // Sends the request and reads the response headers so that getContentLength below has
            // a value. The returned code itself is discarded.
            connection.getResponseCode();

            // 嵌套封装一个当前的输入流，开启缓冲
            long len = connection.getContentLength();
            in = new BufferedInputStream(url.openStream());
            // 开始读取
            // 写入到文件
            fout = new FileOutputStream(downloadArg.getTargetFileAbsPaths().get(0));
            byte[] buffer = new byte[1024];
            int size = 0;
            long getLen = 0;
            while ((size = in.read(buffer)) != -1) {
                getLen += size;
                //writes len bytes from the specified byte array starting at offset off to this byte array output stream
                fout.write(buffer, 0, size);
                // Example: after 512 of 2048 bytes, 512 * 100 / 2048 = 25. The percentage is only
                // logged, not passed to onDownloadProgress.
                int percent = (int) (getLen * 100 / len);
                Log.d(TAG, "下载文件进度----------->" + percent);
            }

            fout.flush(); // 刷新缓冲
            in.close();
            // Reached only after the full copy and flush, so any earlier exception leaves the
            // result false.
            isSuccess = true;
        } catch (Exception e) {
            Log.d(TAG, "下载抛出异常doHttpConnection ----------->" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fout != null) try {
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (in != null) try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Releases the header connection opened above. The stream from openStream is closed
            // separately just before this.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return isSuccess;
    }
}

package lib.trans.core.net;

import android.app.Activity;

import com.hd.trans.utils.ToastUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Plain page downloads for the web translation screen. */
public final class HttpUtils {
    private HttpUtils() {
    }

    /**
     * Reads the page at the address (GET, on the caller's thread) and returns its text, or null when
     * it can't be read; a failure is told to the user on the screen's thread.
     */
    public static String requestHtml(String address, boolean followRedirects, Activity activity) {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(followRedirects).build();
        try (Response response = client.newCall(new Request.Builder().url(address).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(() -> ToastUtils.showNormal("网页读取失败"));
        return null;
    }
}

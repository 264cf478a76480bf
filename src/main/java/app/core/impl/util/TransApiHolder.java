/*
 * Builds one OkHttp client and a TransitionNewApi service on it through Retrofit, reading the
 * translation api URL once at construction. Holder.INSTANCE is the shared copy, created when
 * Holder is first used.
 */
package app.core.impl.util;

import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.apiService.TransitionNewApi;
import com.hd.trans.network.apiService.UrlConstant;

import okhttp3.OkHttpClient;

/** One shared client of the translation server's api (TransitionNewApi). */
public final class TransApiHolder {
    public final OkHttpClient client = new OkHttpClient();
    public final TransitionNewApi service =
            RetrofitManager.retrofit(client, UrlConstant.getTranslationApiUrl()).create(TransitionNewApi.class);

    public static final class Holder {
        public static final TransApiHolder INSTANCE = new TransApiHolder();
    }
}

/*
 * Hands out the ApiService for the server's current base URL, sharing one OkHttpClient among the
 * Retrofit instances it builds. Each Retrofit parses JSON with Gson and returns RxJava 2 types;
 * the static retrofit() is also used for other base URLs, as FileTranslateManager does.
 */
package com.hd.trans.network;

import com.hd.trans.network.apiService.ApiService;
import com.hd.trans.network.apiService.UrlConstant;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the translation server's Retrofit services on UrlConstant.getBaseUrl(). */
public final class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private final OkHttpClient client = new OkHttpClient();
    private String baseUrl;
    private ApiService httpService;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public static Retrofit retrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The service of the base URL in force (rebuilt when the base URL changes). */
    public synchronized ApiService getHttpService() {
        String url = UrlConstant.getBaseUrl();
        // Rebuilt only when the URL read now differs from the cached one, so a base URL switch
        // applies from the next call; synchronized stops two threads from building at once.
        if (httpService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            httpService = retrofit(client, url).create(ApiService.class);
        }
        return httpService;
    }
}

/*
 * Retrofit interface for two streamed downloads returned as RxJava Observables of ResponseBody: a
 * GET to a URL supplied per call, and a POST of voice parameters to the fixed quicktts path.
 */
package com.hd.trans.network.download;

import io.reactivex.Observable;

import com.hd.trans.network.ParamJson;

import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface DownloadService {

    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String path);

    @Streaming
    @POST("api/v4/quicktts")
    Observable<ResponseBody> downloadVoice(@Body ParamJson.DownloadVoiceParam param);

}

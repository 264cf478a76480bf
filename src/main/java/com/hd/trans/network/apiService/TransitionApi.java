/*
 * Declares the file conversion calls: a raw upload, verification, and progress and download-link
 * queries, all posting a RequestBody that the caller builds, plus a download from any absolute
 * URL. The static @Headers set the Content-Type sent with each request, whatever media type the
 * body carries.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.DownloadData;
import com.hd.trans.network.bean.VerifyResponse;

import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.Streaming;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

public interface TransitionApi {

    /**
     * 上传文件
     */
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/uploadfile")
    Observable<DataResponse> uploadFile(@QueryMap Map<String,String> map, @Body RequestBody requestBody);

    /**
     * 上传文件
     */
    @POST("api/v4/UploadPar")
    Observable<VerifyResponse> verifyFile(@Body RequestBody body);

    /**
     * 获取转换进度
     */
    @Headers({"Content-Type: application/json","Accept: */*"})
    @POST("api/v4/taskstate")
    Observable<DataResponse> getconverterProgress(@Body RequestBody body);

    /**
     * 获取下载链接
     */
    @Headers({"Content-Type: application/json", "Accept: */*"})
    @POST("api/v4/taskdown")
    Observable<DownloadData> getDownLoadUrl(@Body RequestBody body);

    /**
     * 开始下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String httpUrl);

}

/*
 * Declares the text translation and document task calls, all resolved against the base URL of the
 * Retrofit instance. Text calls post a request object and get a result, some of them wrapped in
 * BaseResponse. Task calls are tied together by a taskId: task_upload and task_bigfile_write send
 * it as a form field, and task_query or task_query_ex read the status back with it as a query
 * parameter.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.MessageRes;
import com.hd.trans.network.bean.trans.QueryTaskStatus;
import com.hd.trans.network.bean.trans.TextTransNewReq;
import com.hd.trans.network.bean.trans.TextTransNewRes;
import com.hd.trans.network.bean.trans.TextTransReq;
import com.hd.trans.network.bean.trans.TextTransRes;
import com.hd.trans.network.bean.trans.UploadTaskStatus;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.Field;
import retrofit2.http.GET;

/**
 * 翻译服务接口。
 */
public interface TransitionNewApi {

    /**
     * tansText and tansTextQuick share request and response types and differ only in path.
     */
    @POST("trans_text")
    Observable<TextTransNewRes> tansText(@Body TextTransNewReq transReq);

    /**
     * Unlike the other text calls, this result arrives inside BaseResponse, so callers unwrap it
     * before reading TextTransRes.
     */
    @POST("trans_diff")
    Observable<BaseResponse<TextTransRes>> tansTextDiff(@Body TextTransReq transReq);

    @POST("trans_text_quick")
    Observable<TextTransNewRes> tansTextQuick(@Body TextTransNewReq transReq);

    /**
     * createTask is the only call here that returns Call rather than Observable. It takes no
     * arguments, and its String result is not wrapped in BaseResponse.
     */
    @GET("task_create")
    Call<String> createTask();

    @retrofit2.http.FormUrlEncoded
    @POST("task_upload")
    Observable<BaseResponse<UploadTaskStatus>> uploadTask(@Field("fromLang") String fromLang,
                                                            @Field("toLang") String toLang,
                                                            @Field("taskId") String taskId,
                                                            @Field("fileName") String fileName,
                                                            @Field("data") String data,
                                                            @Field("isBigFile") boolean isBigFile);

    /**
     * Posts to the same task_upload path as uploadTask but adds layout, scale, font size, product
     * and user fields.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("task_upload")
    Observable<BaseResponse<UploadTaskStatus>> uploadTaskNew(@Field("fromLang") String fromLang,
                                                            @Field("toLang") String toLang,
                                                            @Field("taskId") String taskId,
                                                            @Field("fileName") String fileName,
                                                            @Field("data") String data,
                                                            @Field("imageTextLayout") String imageTextLayout,
                                                            @Field("imageScale") int imageScale,
                                                            @Field("imageFontSize") int imageFontSize,
                                                            @Field("isBigFile") boolean isBigFile,
                                                               @Field("productId") int productId,
                                                               @Field("userId") String userId);

    /**
     * Sends one data field for the given taskId; the reply is a MessageRes, not a BaseResponse.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("task_bigfile_write")
    Observable<MessageRes> writeBigFileTask(@Field("taskId") String taskId, @Field("data") String data);

    @GET("task_query")
    Observable<BaseResponse<QueryTaskStatus>> queryTask(@Query("taskId") String taskId);

    /**
     * Same signature and response type as queryTask, differing only in path.
     */
    @GET("task_query_ex")
    Observable<BaseResponse<QueryTaskStatus>> queryTaskEx(@Query("taskId") String taskId);


}

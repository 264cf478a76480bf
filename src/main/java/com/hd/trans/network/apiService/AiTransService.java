package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.aiTrans.AiTransResponse;
import com.hd.trans.network.bean.aiTrans.AiTransTaskResponse;

import retrofit2.http.POST;
import retrofit2.http.Body;

import okhttp3.RequestBody;

/**
 * Both calls share the api/v4/sub/ai/com/chat prefix and take a prebuilt RequestBody body, so
 * callers serialize the payload themselves.
 */
public interface AiTransService {

    @POST("api/v4/sub/ai/com/chat/query")
    Observable<AiTransResponse> queryTack(@Body RequestBody body);

    @POST("api/v4/sub/ai/com/chat/task")
    Observable<AiTransTaskResponse> chatTask(@Body RequestBody body);
}

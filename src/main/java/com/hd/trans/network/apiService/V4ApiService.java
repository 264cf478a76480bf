/*
 * Declares three POST calls that each take a RequestBody built by the caller: text-to-voice,
 * wav-to-lip and a result query.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.TaskResultResponse;
import com.hd.trans.network.bean.textToVoice.Text2VoiceResponse;
import com.hd.trans.network.bean.wavToLip.Wav2LipResponse;

import retrofit2.http.POST;
import retrofit2.http.Body;

import okhttp3.RequestBody;

public interface V4ApiService {

    /**
     * ae接口文本转语音
     */
    @POST("api/v4/sub/ae-task/mac/text-to-voice")
    Observable<Text2VoiceResponse> textToVoice(@Body RequestBody body);

    /**
     * ae接口口型转换
     */
    @POST("api/v4/sub/ae-task/wav-to-lip")
    Observable<Wav2LipResponse> wavToLip(@Body RequestBody body);


    /**
     * Shares the ae-task path prefix with the other two calls and returns a TaskResultResponse
     * rather than a type tied to one call.
     */
    @POST("api/v4/sub/ae-task/result")
    Observable<TaskResultResponse> queryTask(@Body RequestBody body);
}

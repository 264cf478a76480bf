/*
 * Posts a SpeechReq, serialized by the Retrofit converter, to one speech-to-text endpoint and
 * emits the parsed SpeechRes.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.recognition.SpeechReq;
import com.hd.trans.network.bean.recognition.SpeechRes;

import retrofit2.http.POST;
import retrofit2.http.Body;

public interface SpeechRecognitionApi {

    /**
     * 使用提取文本接口
     */
    @POST("api/wav2text")
    Observable<SpeechRes> translationText(@Body SpeechReq req);
}

/*
 * Declares the Retrofit endpoints for tokens, language codes, OCR, text translation and server
 * time. Each method returns a cold Observable that sends its request on subscription and emits the
 * parsed response. The converter on the Retrofit instance serializes the ParamJson bodies, while
 * photoOCR pairs a query map with a RequestBody that the caller builds.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.LanguageCodeResponse;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.hd.trans.network.bean.TranslationResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

import java.util.Map;

/**
 * getServiceTime is the only GET here and carries no parameters.
 */
public interface ApiService {

    /**
     * 获取AliToken
     */
    @POST("api/v4/getalitoken")
    Observable<AliTokenResponse> getAlitoken(@Body ParamJson.CommonParam param);

    /**
     * 获取语言Code
     */
    @POST("api/v4/fanyilanguage")
    Observable<LanguageCodeResponse> getLanguageCode(@Body ParamJson.LanguageParam param);



    /**
     * 获取ocr识别结果
     */
    @POST("api/v4/quickocr")
    Observable<OCRResponse> photoOCR(@QueryMap Map<String, Object> map, @Body RequestBody body);


    /**
     * 文本翻译
     */
    @POST("api/v4/quickfanyi")
    Observable<TranslationResponse> translationText(@Body ParamJson.TranslationParam param);

    /**
     * 获取服务区当前时间，UTC时间
     */
    @GET("api/v4/getUTCTime")
    Observable<TimeResponse> getServiceTime();
}

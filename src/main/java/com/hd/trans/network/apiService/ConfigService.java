/*
 * Reads configuration with one GET whose query string is built from the map, each entry becoming
 * one query parameter.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.ConfigResponse;

import retrofit2.http.QueryMap;
import retrofit2.http.GET;

import java.util.Map;

public interface ConfigService {

    /**
     * 获取服务配置信息
     */
    @GET("wap_pay/ab_test/")
    Observable<ConfigResponse> getConfigInfo(@QueryMap Map<String, Object> configParam);

}

/*
 * Fetches a static JSON file of switch states as a FreeTime object; both {appId} placeholders take
 * the same argument, so appId "a" with versionCode "3" requests android_cloud_json/a/a_3.json.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.FreeTime;

import retrofit2.http.Path;
import retrofit2.http.GET;

public interface CloudControlService {
    /**
     * 获取云控开关状态
     */
    @GET("android_cloud_json/{appId}/{appId}_{versionCode}.json")
    Observable<FreeTime> getCloudControlState(@Path("appId") String appId,
                                                      @Path("versionCode")String versionCode);
}

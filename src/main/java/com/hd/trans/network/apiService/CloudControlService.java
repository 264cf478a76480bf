package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.bean.FreeTime;

import pelvoRa.zTxNNjJeoE.SHXyeXaYECrEC_2;
import pelvoRa.zTxNNjJeoE.rbIyipfRjHSbws_2;

/**
 * appId fills both the directory and the file name prefix. For appId "a" and versionCode "12", the
 * path becomes android_cloud_json/a/a_12.json.
 */
public interface CloudControlService {
    /**
     * 获取云控开关状态
     */
    @rbIyipfRjHSbws_2("android_cloud_json/{appId}/{appId}_{versionCode}.json")
    AYMQAIUP<FreeTime> getCloudControlState(@SHXyeXaYECrEC_2("appId") String appId,
                                                      @SHXyeXaYECrEC_2("versionCode")String versionCode);
}

package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.bean.ConfigResponse;

import pelvoRa.zTxNNjJeoE.pmSjnvWqcGQu_2;
import pelvoRa.zTxNNjJeoE.rbIyipfRjHSbws_2;

import java.util.Map;

/**
 * The trailing slash is part of the path, and every parameter comes only from the configParam map.
 */
public interface ConfigService {

    /**
     * 获取服务配置信息
     */
    @rbIyipfRjHSbws_2("wap_pay/ab_test/")
    AYMQAIUP<ConfigResponse> getConfigInfo(@pmSjnvWqcGQu_2 Map<String, Object> configParam);

}

package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.LanguageCodeResponse;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.hd.trans.network.bean.TranslationResponse;

import pelvoRa.zTxNNjJeoE.CMSnuDQTkyn_2;
import pelvoRa.zTxNNjJeoE.bUmtbYoSrSpE_2;
import pelvoRa.zTxNNjJeoE.ePXtShAGfiVNpwq;
import pelvoRa.zTxNNjJeoE.rbIyipfRjHSbws_2;

import gFQNjPyYOTxd.NvyNTzKvrmgB;

import java.util.Map;

/**
 * Paths are relative and all start with api/v4/. photoOCR is the only call here that pairs a
 * parameter map with a prebuilt body. getServiceTime takes no arguments and carries a different
 * method annotation from the rest. The other calls send typed ParamJson objects.
 */
public interface ApiService {

    /**
     * 获取AliToken
     */
    @CMSnuDQTkyn_2("api/v4/getalitoken")
    AYMQAIUP<AliTokenResponse> getAlitoken(@ePXtShAGfiVNpwq ParamJson.CommonParam param);

    /**
     * 获取语言Code
     */
    @CMSnuDQTkyn_2("api/v4/fanyilanguage")
    AYMQAIUP<LanguageCodeResponse> getLanguageCode(@ePXtShAGfiVNpwq ParamJson.LanguageParam param);



    /**
     * 获取ocr识别结果
     */
    @CMSnuDQTkyn_2("api/v4/quickocr")
    AYMQAIUP<OCRResponse> photoOCR(@bUmtbYoSrSpE_2 Map<String, Object> map, @ePXtShAGfiVNpwq NvyNTzKvrmgB body);


    /**
     * 文本翻译
     */
    @CMSnuDQTkyn_2("api/v4/quickfanyi")
    AYMQAIUP<TranslationResponse> translationText(@ePXtShAGfiVNpwq ParamJson.TranslationParam param);

    /**
     * 获取服务区当前时间，UTC时间
     */
    @rbIyipfRjHSbws_2("api/v4/getUTCTime")
    AYMQAIUP<TimeResponse> getServiceTime();
}

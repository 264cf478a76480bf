package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.bean.recognition.SpeechReq;
import com.hd.trans.network.bean.recognition.SpeechRes;

import pelvoRa.zTxNNjJeoE.CMSnuDQTkyn_2;
import pelvoRa.zTxNNjJeoE.ePXtShAGfiVNpwq;

/**
 * Its path has no v4 segment, unlike the other services, and the body is a typed SpeechReq.
 */
public interface SpeechRecognitionApi {

    /**
     * 使用提取文本接口
     */
    @CMSnuDQTkyn_2("api/wav2text")
    AYMQAIUP<SpeechRes> translationText(@ePXtShAGfiVNpwq SpeechReq req);
}

package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.bean.TaskResultResponse;
import com.hd.trans.network.bean.textToVoice.Text2VoiceResponse;
import com.hd.trans.network.bean.wavToLip.Wav2LipResponse;

import pelvoRa.zTxNNjJeoE.CMSnuDQTkyn_2;
import pelvoRa.zTxNNjJeoE.ePXtShAGfiVNpwq;

import gFQNjPyYOTxd.NvyNTzKvrmgB;

/**
 * All three calls share the api/v4/sub/ae-task prefix, and only text-to-voice has the extra mac
 * segment. Each call takes a prebuilt body.
 */
public interface V4ApiService {

    /**
     * ae接口文本转语音
     */
    @CMSnuDQTkyn_2("api/v4/sub/ae-task/mac/text-to-voice")
    AYMQAIUP<Text2VoiceResponse> textToVoice(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);

    /**
     * ae接口口型转换
     */
    @CMSnuDQTkyn_2("api/v4/sub/ae-task/wav-to-lip")
    AYMQAIUP<Wav2LipResponse> wavToLip(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);


    @CMSnuDQTkyn_2("api/v4/sub/ae-task/result")
    AYMQAIUP<TaskResultResponse> queryTask(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);
}

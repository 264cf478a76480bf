package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.bean.aiTrans.AiTransResponse;
import com.hd.trans.network.bean.aiTrans.AiTransTaskResponse;

import pelvoRa.zTxNNjJeoE.CMSnuDQTkyn_2;
import pelvoRa.zTxNNjJeoE.ePXtShAGfiVNpwq;

import gFQNjPyYOTxd.NvyNTzKvrmgB;

/**
 * Both calls share the api/v4/sub/ai/com/chat prefix and take a prebuilt NvyNTzKvrmgB body, so
 * callers serialize the payload themselves.
 */
public interface AiTransService {

    @CMSnuDQTkyn_2("api/v4/sub/ai/com/chat/query")
    AYMQAIUP<AiTransResponse> queryTack(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);

    @CMSnuDQTkyn_2("api/v4/sub/ai/com/chat/task")
    AYMQAIUP<AiTransTaskResponse> chatTask(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);
}

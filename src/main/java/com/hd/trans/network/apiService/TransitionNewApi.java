package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.MessageRes;
import com.hd.trans.network.bean.trans.QueryTaskStatus;
import com.hd.trans.network.bean.trans.TextTransNewReq;
import com.hd.trans.network.bean.trans.TextTransNewRes;
import com.hd.trans.network.bean.trans.TextTransReq;
import com.hd.trans.network.bean.trans.TextTransRes;
import com.hd.trans.network.bean.trans.UploadTaskStatus;

import pelvoRa.sExWNHZuo_2;
import pelvoRa.zTxNNjJeoE.CMSnuDQTkyn_2;
import pelvoRa.zTxNNjJeoE.ePXtShAGfiVNpwq;
import pelvoRa.zTxNNjJeoE.gFQNjPyYOTxd_2;
import pelvoRa.zTxNNjJeoE.rMqUNtTbzNZxLL;
import pelvoRa.zTxNNjJeoE.rbIyipfRjHSbws_2;

/**
 * 翻译服务接口。
 */
public interface TransitionNewApi {

    /**
     * tansText and tansTextQuick share the same request and response types and differ only in
     * path.
     */
    @CMSnuDQTkyn_2("trans_text")
    AYMQAIUP<TextTransNewRes> tansText(@ePXtShAGfiVNpwq TextTransNewReq transReq);

    /**
     * tansTextDiff uses the older TextTransReq and wraps its result in BaseResponse.
     */
    @CMSnuDQTkyn_2("trans_diff")
    AYMQAIUP<BaseResponse<TextTransRes>> tansTextDiff(@ePXtShAGfiVNpwq TextTransReq transReq);

    @CMSnuDQTkyn_2("trans_text_quick")
    AYMQAIUP<TextTransNewRes> tansTextQuick(@ePXtShAGfiVNpwq TextTransNewReq transReq);

    /**
     * createTask is the only call here that returns sExWNHZuo_2 rather than AYMQAIUP. It takes no
     * arguments, and its String result is not wrapped in BaseResponse.
     */
    @rbIyipfRjHSbws_2("task_create")
    sExWNHZuo_2<String> createTask();

    @pelvoRa.zTxNNjJeoE.AYMQAIUP
    @CMSnuDQTkyn_2("task_upload")
    AYMQAIUP<BaseResponse<UploadTaskStatus>> uploadTask(@rMqUNtTbzNZxLL("fromLang") String fromLang,
                                                            @rMqUNtTbzNZxLL("toLang") String toLang,
                                                            @rMqUNtTbzNZxLL("taskId") String taskId,
                                                            @rMqUNtTbzNZxLL("fileName") String fileName,
                                                            @rMqUNtTbzNZxLL("data") String data,
                                                            @rMqUNtTbzNZxLL("isBigFile") boolean isBigFile);

    /**
     * This shares the task_upload path with uploadTask. It adds the image layout, scale, font
     * size, productId and userId fields, and sends the common fields under the same names.
     */
    @pelvoRa.zTxNNjJeoE.AYMQAIUP
    @CMSnuDQTkyn_2("task_upload")
    AYMQAIUP<BaseResponse<UploadTaskStatus>> uploadTaskNew(@rMqUNtTbzNZxLL("fromLang") String fromLang,
                                                            @rMqUNtTbzNZxLL("toLang") String toLang,
                                                            @rMqUNtTbzNZxLL("taskId") String taskId,
                                                            @rMqUNtTbzNZxLL("fileName") String fileName,
                                                            @rMqUNtTbzNZxLL("data") String data,
                                                            @rMqUNtTbzNZxLL("imageTextLayout") String imageTextLayout,
                                                            @rMqUNtTbzNZxLL("imageScale") int imageScale,
                                                            @rMqUNtTbzNZxLL("imageFontSize") int imageFontSize,
                                                            @rMqUNtTbzNZxLL("isBigFile") boolean isBigFile,
                                                               @rMqUNtTbzNZxLL("productId") int productId,
                                                               @rMqUNtTbzNZxLL("userId") String userId);

    /**
     * Takes only a taskId and a data string, and returns a plain MessageRes rather than a
     * BaseResponse.
     */
    @pelvoRa.zTxNNjJeoE.AYMQAIUP
    @CMSnuDQTkyn_2("task_bigfile_write")
    AYMQAIUP<MessageRes> writeBigFileTask(@rMqUNtTbzNZxLL("taskId") String taskId, @rMqUNtTbzNZxLL("data") String data);

    /**
     * queryTask and queryTaskEx pass taskId the same way and return the same QueryTaskStatus
     * wrapper; only the path differs.
     */
    @rbIyipfRjHSbws_2("task_query")
    AYMQAIUP<BaseResponse<QueryTaskStatus>> queryTask(@gFQNjPyYOTxd_2("taskId") String taskId);

    @rbIyipfRjHSbws_2("task_query_ex")
    AYMQAIUP<BaseResponse<QueryTaskStatus>> queryTaskEx(@gFQNjPyYOTxd_2("taskId") String taskId);


}

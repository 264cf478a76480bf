package com.hd.trans.network.apiService;

import aZugXZWILtX.AxpNyFatD.AYMQAIUP;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.DownloadData;
import com.hd.trans.network.bean.VerifyResponse;

import pelvoRa.zTxNNjJeoE.CMSnuDQTkyn_2;
import pelvoRa.zTxNNjJeoE.blTmFkuwQlh_2;
import pelvoRa.zTxNNjJeoE.pelvoRa_2;
import pelvoRa.zTxNNjJeoE.ePXtShAGfiVNpwq;
import pelvoRa.zTxNNjJeoE.pmSjnvWqcGQu_2;
import pelvoRa.zTxNNjJeoE.rbIyipfRjHSbws_2;
import pelvoRa.zTxNNjJeoE.uXutienZ;

import gFQNjPyYOTxd.NvyNTzKvrmgB;
import gFQNjPyYOTxd.XuXFWKPVkzNDJsP;

import java.util.Map;

/**
 * uploadFile declares an octet-stream content type and pairs a parameter map with the raw body.
 * The progress and download-link calls declare JSON content instead. downloadFile has no fixed
 * path and takes its full URL as the argument on each call.
 */
public interface TransitionApi {

    /**
     * 上传文件
     */
    @blTmFkuwQlh_2("Content-Type: application/octet-stream")
    @CMSnuDQTkyn_2("api/v4/uploadfile")
    AYMQAIUP<DataResponse> uploadFile(@pmSjnvWqcGQu_2 Map<String,String> map, @ePXtShAGfiVNpwq NvyNTzKvrmgB requestBody);

    /**
     * 上传文件
     */
    @CMSnuDQTkyn_2("api/v4/UploadPar")
    AYMQAIUP<VerifyResponse> verifyFile(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);

    /**
     * 获取转换进度
     */
    @blTmFkuwQlh_2({"Content-Type: application/json","Accept: */*"})
    @CMSnuDQTkyn_2("api/v4/taskstate")
    AYMQAIUP<DataResponse> getconverterProgress(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);

    /**
     * 获取下载链接
     */
    @blTmFkuwQlh_2({"Content-Type: application/json", "Accept: */*"})
    @CMSnuDQTkyn_2("api/v4/taskdown")
    AYMQAIUP<DownloadData> getDownLoadUrl(@ePXtShAGfiVNpwq NvyNTzKvrmgB body);

    /**
     * 开始下载
     */
    @pelvoRa_2
    @rbIyipfRjHSbws_2
    AYMQAIUP<XuXFWKPVkzNDJsP> downloadFile(@uXutienZ String httpUrl);

}

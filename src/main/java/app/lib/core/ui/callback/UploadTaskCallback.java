/*
 * Handles the answer to the upload call on the picture translation test screen. A response sets
 * the activity's uploaded flag to whether its code is 200 and logs the code and data; an error or
 * an invalid token is only logged.
 */
package app.lib.core.ui.callback;

import com.hd.trans.network.MessageBuilder;
import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.UploadTaskStatus;
import com.hd.trans.ui.activity.PictureTransActivity;

/** The picture translation test screen's task_upload answer: logs it; a success (200) allows the query. */
public class UploadTaskCallback implements MessageBuilder.Callback<BaseResponse<UploadTaskStatus>> {
    public final PictureTransActivity activity;

    public UploadTaskCallback(PictureTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<UploadTaskStatus> response) {
        // Any code other than 200, for example 500, sets the flag to false, so a later failed
        // upload clears an earlier success.
        PictureTransActivity.setUploaded(activity, response.getCode() == 200);
        activity.tvLog.setText("uploadTask: " + response.getCode() + " " + response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        activity.tvLog.setText("uploadTask: " + code + " " + msg);
    }

    @Override
    public void onTokenInvalid(String msg) {
        // An invalid token is logged as error code 401 with its message, for example "uploadTask:
        // 401 <msg>".
        onError(401, msg);
    }
}

package app.lib.core.ui.callback;

import com.bumptech.glide.Glide;
import com.hd.trans.network.MessageBuilder;
import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.QueryTaskStatus;
import com.hd.trans.ui.activity.PictureTransActivity;

/**
 * The picture translation test screen's task_query answer: logs the state; when done the
 * translated picture shows, else the next query runs a second later (pollCount counts the answers).
 */
public class QueryTaskCallback implements MessageBuilder.Callback<BaseResponse<QueryTaskStatus>> {
    public final PictureTransActivity activity;

    public QueryTaskCallback(PictureTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<QueryTaskStatus> response) {
        activity.pollCount++;
        QueryTaskStatus status = response.getData();
        activity.tvLog.setText("queryTask " + activity.pollCount + ": " + status);
        if (status != null && "done".equals(status.getTaskStatus())) {
            Glide.with(activity).load(status.getDst()).into(activity.ivTrans);
        } else if (status == null || !"failed".equals(status.getTaskStatus())) {
            activity.handler.postDelayed(activity.queryTaskRunnable, 1000L);
        }
    }

    @Override
    public void onError(int code, String msg) {
        activity.tvLog.setText("queryTask: " + code + " " + msg);
    }

    @Override
    public void onTokenInvalid(String msg) {
        onError(401, msg);
    }
}

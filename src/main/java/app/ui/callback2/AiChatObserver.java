/*
 * Reacts to each result of starting an AI chat request. On success it stores the returned task id
 * on the activity and asks the view model for the reply under that id. It sends the logged-in
 * user's name and token, or empty strings when the user is not really logged in. On failure it
 * builds an AiChatViewBean whose text depends on the error code and clears the activity's
 * questioning flag and the shared loading flag. It then posts a ScrollToBottomTask with that bean
 * one second later.
 */
package app.ui.callback2;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.AiChatState;
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.model.bean.RCAiChatData;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.hd.trans.utils.ToastUtils;

public final class AiChatObserver implements Observer {

    public final AiChatActivity activity;

    public AiChatObserver(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object chatData) {
        final AiChatActivity activity = this.activity;
        // The cast assumes the observed LiveData only emits RCAiChatData; a null value would throw
        // at isSuccess().
        RCAiChatData rCAiChatData = (RCAiChatData) chatData;
        if (rCAiChatData.isSuccess()) {
            // The id is stored on the activity first, and the request below reads it back from
            // there.
            activity.taskId = rCAiChatData.getTask_id();
            String String = "taskId: "+ activity.taskId;
            Log.e("dev--", String);
            String usernameLocal = "";
            String usertokenLocal = "";
            // getValue() is dereferenced without a check, so the user LiveData must already hold a
            // value here.
            if (activity.getLiverUser().getValue().isRealLogin()) {
                usernameLocal = activity.getLiverUser().getValue().getUsername();
                usertokenLocal = activity.getLiverUser().getValue().getUsertoken();
            }
            activity.getViewModel().getAiReponse(usernameLocal,usertokenLocal,activity.taskId);
        } else{
            final AiChatViewBean bean = new AiChatViewBean();
            bean.setChatType(0);
            bean.setFunctionType(activity.functionType);
            bean.setCode(String.valueOf(rCAiChatData.getCode()));
            // Code 101227 and any code outside the listed set get a fixed string resource. Code
            // 101221 and the six listed codes show the server's message, and 101221 also raises a
            // toast. For example, code 101230 matches none of the listed codes, so it gets the
            // generic ai_chat_error text.
            if (rCAiChatData.getCode() == 101227) {
                bean.setChatContent(activity.getString(R.string.ai_chat_error_model_invalid));
            }else if(rCAiChatData.getCode() == 101221){
                bean.setChatContent(rCAiChatData.getMessage());
                ToastUtils.showNormal(activity.getString(R.string.ai_chat_error_invalid));
            }else if (rCAiChatData.getCode() != 101228 &&
                    rCAiChatData.getCode() != 101229 &&
                    rCAiChatData.getCode() != 101231 &&
                    rCAiChatData.getCode() != 101232 &&
                    rCAiChatData.getCode() != 101234 &&
                    rCAiChatData.getCode() != 101236) {
                bean.setChatContent(activity.getString(R.string.ai_chat_error));
            }else{
                bean.setChatContent(rCAiChatData.getMessage());
            }
            // Both flags are reset only on failure; the success branch leaves them as they were.
            activity.isQuestioning = false;
            Log.e("dev", "mAiChatData,"+"isQuestion = "+false);
            AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
            // The bean is handed to ScrollToBottomTask after 1000 ms, on a Handler bound to the
            // current thread's Looper.
            new Handler().postDelayed(new ScrollToBottomTask(activity, bean), 1000L);
        }
    }
}

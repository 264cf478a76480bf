/*
 * Handles one polling result for an AI chat task and decides whether to poll again, show an error,
 * or show the answer. A successful "wait" status schedules another query 2.5 seconds later, so
 * this observer and AiChatTokenRunnable form a loop that ends only on a failure or a "done"
 * status. Both the failure and "done" paths clear the loading flag and the activity's
 * isQuestioning, then post a chat bean (chat type 0) to the activity after one second. A
 * successful result with any other status does nothing.
 */
package app.ui.callback2;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.model.bean.AiChatState;
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AiChatQueryObserver implements Observer {

    public final AiChatActivity activity;

    public AiChatQueryObserver(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

        @Override
        public final void onChanged(Object queryData) {
		AiChatActivity aiChatActivity = this.activity;
		RCAiChatQueryData rCAiChatQueryData = (RCAiChatQueryData) queryData;
		// Only printed in the log lines below; it never changes from false.
		Boolean bool = false;
		if (!rCAiChatQueryData.isSuccess()
				|| !"done".equals(rCAiChatQueryData.getStatus())) {
			AiChatViewBean aiChatViewBean;
			if (rCAiChatQueryData.isSuccess()
					&& "wait".equals(rCAiChatQueryData.getStatus())) {
				// 任务未完成，稍后再次查询
				Log.e("dev--", Intrinsics.stringPlus("taskId: ", aiChatActivity.taskId));
				// A no-argument Handler binds to the calling thread's Looper, so the next poll
				// runs on the thread that delivered this result.
				new Handler().postDelayed(new AiChatTokenRunnable(aiChatActivity), 2500L);
				return;
			} else if (!rCAiChatQueryData.isSuccess()) {
				aiChatViewBean = new AiChatViewBean();
				aiChatViewBean.setChatType(0);
				aiChatViewBean.setFunctionType(aiChatActivity.functionType);
				aiChatViewBean.setCode(String.valueOf(rCAiChatQueryData.getCode()));
				aiChatViewBean.setChatContent(rCAiChatQueryData.getMessage());
				// The loading flag is a static shared through AiChatState, so clearing it here
				// affects every reader of that field.
				AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
				aiChatActivity.isQuestioning = false;
				Log.e("dev", Intrinsics.stringPlus("mAiChatResult,false,isQuestion = ", bool));
				new Handler().postDelayed(new ScrollChatToBottom(aiChatActivity, aiChatViewBean), 1000L);
				return;
			}
		} else if (Intrinsics.areEqual("done", rCAiChatQueryData.getStatus())) {
			// Only the "done" path re-enables input; the failure path above leaves the edit state
			// as it was.
			aiChatActivity.setEditEnable(true);
			AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
			Log.e("TAG", Intrinsics.stringPlus("onNext: ", bool));
			AiChatViewBean aiChatViewBean2 = new AiChatViewBean();
			aiChatViewBean2.setChatType(0);
			aiChatViewBean2.setFunctionType(aiChatActivity.functionType);
			aiChatViewBean2.setCode(String.valueOf(rCAiChatQueryData.getCode()));
			// A null output falls back to the server message, so the bubble still gets text.
			if (rCAiChatQueryData.getOutput() != null) {
				String valueOf = rCAiChatQueryData.getOutput();
				aiChatViewBean2.setChatContent(StringsKt.trimIndent(valueOf));
			} else {
				aiChatViewBean2.setChatContent(rCAiChatQueryData.getMessage());
			}
			aiChatActivity.isQuestioning = false;
			Log.e("dev", Intrinsics.stringPlus("mAiChatResult,isQuestion = ", bool));
			Handler handler = new Handler();
			handler.postDelayed(new AiChatScrollRunnable(aiChatActivity, aiChatViewBean2), 1000L);
		}
	}
}

/*
 * Rebuilds the chat list each time the observed message list changes. It copies the items into a
 * new list and, while the activity's isQuestioning flag is set, adds a placeholder row. It then
 * hands the list to the activity's adapter, scrolls to the last row and enables input only when no
 * question is pending. An empty list is ignored, so the adapter keeps its previous rows and
 * isLoading flag.
 */
package app.ui.callback2;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.model.bean.AiChatState;
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.teldabex.tibetanlanguage.ui.adapter.AiChatAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AiChatListObserver implements Observer {
    public final AiChatActivity activity;

    public AiChatListObserver(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object messages) {
        AiChatActivity activity = this.activity;
        // A value that is not a List throws ClassCastException here.
        List it = (List) messages;
        if (!it.isEmpty()) {
            ArrayList<AiChatViewBean> aiBeans = new ArrayList<>();
            Log.e("TAG", "onNext: \u5217\u8868\u6570\u636e" + it.size());
            Iterator iterator = it.iterator();
            while (iterator.hasNext()) {
                aiBeans.add((AiChatViewBean) iterator.next());
            }
            // isQuestioning is read again at the end to set input enablement, so the placeholder,
            // the adapter's isLoading and the input state all follow the same flag.
            boolean isAiThinking = activity.isQuestioning;
            if (isAiThinking) {
                Log.e("dev--", "mAiChatResult\u6dfb\u52a0\u865a\u5047\u6570\u636e:" + isAiThinking);
                AiChatAdapter aiChatAdapter = activity.aiChatAdapter;
                aiChatAdapter.isLoading = true;
                // Placeholder item shown while waiting for the reply
                AiChatViewBean bean = new AiChatViewBean();
                // The placeholder is chat type 0 with code "-1" and the activity's functionType,
                // and it is added last so it sits at the bottom.
                bean.setChatType(0);
                bean.setFunctionType(activity.functionType);
                bean.setChatContent("AI\u667a\u80fd\u601d\u8003\u4e2d,\u8bf7\u7a0d\u5019");
                bean.setCode("-1");
                aiBeans.add(bean);
            } else {
                AiChatAdapter aiChatAdapter = activity.aiChatAdapter;
                aiChatAdapter.isLoading = false;
            }
            AiChatAdapter aiChatAdapter = activity.aiChatAdapter;
            // The adapter's list is replaced rather than merged, so notifyDataSetChanged redraws
            // every row.
            aiChatAdapter.dataList = aiBeans;
            aiChatAdapter.notifyDataSetChanged();
            RecyclerView recyclerView = activity.getBinding().itemList;
            // For three messages plus the placeholder, an adapter reporting 4 rows scrolls to
            // index 3.
            recyclerView.scrollToPosition(activity.aiChatAdapter.getItemCount() - 1);
            activity.setEditEnable(!activity.isQuestioning);
            Log.e("TAG", "onNext:\u5237\u65b0\u540e " + AiChatState.DEFAULT_TXT_LOADING_STATUS);
        }
    }
}

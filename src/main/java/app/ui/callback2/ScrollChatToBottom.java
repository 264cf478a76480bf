/*
 * A Runnable that re-enables chat input, adds one chat item through the view model, and scrolls
 * the message list to the last adapter position.
 */
package app.ui.callback2;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.teldabex.tibetanlanguage.ui.adapter.AiChatAdapter;

public final class ScrollChatToBottom implements Runnable {
    public final AiChatActivity activity;
    public final AiChatViewBean aiChatViewBean;

    public ScrollChatToBottom(AiChatActivity aiChatActivity, AiChatViewBean aiChatViewBean) {
        this.activity = aiChatActivity;
        this.aiChatViewBean = aiChatViewBean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AiChatActivity activity = this.activity;
        // The input is given back before the message is added.
        activity.setEditEnable(true);
        activity.getViewModel().insertAiChatViewBean(this.aiChatViewBean);
        RecyclerView recyclerView = activity.getBinding().itemList;
        AiChatAdapter aiChatAdapter = activity.aiChatAdapter;
        // Targets the last adapter row, which is the count minus one. For example, 5 items scroll
        // to position 4, and an empty adapter gives -1.
        recyclerView.scrollToPosition(aiChatAdapter.getItemCount() - 1);
    }
}

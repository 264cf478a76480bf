package app.ui.callback2;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;

/**
 * Adds the answer row: gives the input back, stores the row through the view model, then scrolls
 * to the end.
 */
public final class AiChatScrollRunnable implements Runnable {
    public final AiChatActivity activity;
    public final AiChatViewBean aiChatViewBean;

    public AiChatScrollRunnable(AiChatActivity aiChatActivity, AiChatViewBean aiChatViewBean) {
        this.activity = aiChatActivity;
        this.aiChatViewBean = aiChatViewBean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AiChatActivity activity = this.activity;
        activity.setEditEnable(true);
        activity.getViewModel().insertAiChatViewBean(this.aiChatViewBean);
        // Scroll to the newest message
        RecyclerView recyclerView = activity.getBinding().itemList;
        recyclerView.scrollToPosition(activity.aiChatAdapter.getItemCount() - 1);
    }
}

package app.ui.callback2;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;

/**
 * Sends one chat message. It shows loading, hands the bean to the view model, then scrolls to the
 * end.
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
        // Loading is shown before sendChat is called, so the indicator is already up when the
        // request starts.
        activity.showLoading(true);
        activity.getViewModel().sendChat(this.aiChatViewBean);
        // Scroll to the newest message
        RecyclerView recyclerView = activity.getBinding().recyclerView;
        recyclerView.scrollToPosition(activity.aiChatAdapter.getItemCount() - 1);
    }
}

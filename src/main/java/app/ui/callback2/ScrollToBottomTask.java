/*
 * Posted task that finishes one AI chat exchange. It re-enables the input box, hands the message
 * to the view model for insertion and scrolls the list to its last row.
 */
package app.ui.callback2;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.teldabex.tibetanlanguage.ui.adapter.AiChatAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomTask implements Runnable {
    public final AiChatActivity activity;
    public final AiChatViewBean chatBean;

    public ScrollToBottomTask(AiChatActivity activity, AiChatViewBean chatBean) {
        this.activity = activity;
        this.chatBean = chatBean;
    }

    @Override
    public final void run() {
        AiChatActivity activity = this.activity;
        AiChatViewBean chatBean = this.chatBean;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(chatBean, "$aiChatViewBean");
        // The input is given back before the message is added.
        activity.setEditEnable(true);
        activity.getViewModel().insertAiChatViewBean(chatBean);
        RecyclerView recyclerView = activity.getBinding().itemList;
        AiChatAdapter aiChatAdapter = activity.aiChatAdapter;
        if (aiChatAdapter != null) {
            // The last index is the item count minus one, for example 8 items scroll to position
            // 7.
            recyclerView.scrollToPosition(aiChatAdapter.getItemCount() - 1);
        } else {
            // aiChatAdapter is late-initialised. If it is unset, this throws after the insert has
            // already been requested.
            Intrinsics.throwUninitializedPropertyAccessException("aiChatAdapter");
            throw null;
        }
    }
}

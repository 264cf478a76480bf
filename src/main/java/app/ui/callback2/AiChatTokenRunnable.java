/*
 * Asks the view model for the AI reply to the activity's current task. It sends the logged-in
 * user's name and token, or empty strings for a guest.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AiChatTokenRunnable implements Runnable {

    public final AiChatActivity activity;

    public AiChatTokenRunnable(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

    @Override
    public final void run() {
        String username;
        String userToken;
        AiChatActivity aiChatActivity = this.activity;
        Intrinsics.checkNotNullParameter(aiChatActivity, "this$0");
        // Credentials are read only for a logged-in user. A guest gets an empty name and token,
        // but the request is still made.
        if (aiChatActivity.getLiverUser().getValue().isLogin()) {
            username = aiChatActivity.getLiverUser().getValue().getUsername();
            userToken = aiChatActivity.getLiverUser().getValue().getUsertoken();
        } else {
            username = "";
            userToken = username;
        }
        // taskId is read when the runnable runs, not when it is built.
        aiChatActivity.getViewModel().getAiReponse(username, userToken, aiChatActivity.taskId);
    }
}

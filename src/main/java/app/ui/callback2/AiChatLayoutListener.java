/*
 * Watches layout changes in the AI chat screen and, when the view's bottom edge moves up, queues a
 * scroll of the message list to its last item. The activity supplies the adapter and the binding.
 * The coroutine scope is only handed on to the posted ScrollPositionRunnable.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.teldabex.tibetanlanguage.ui.adapter.AiChatAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class AiChatLayoutListener implements View.OnLayoutChangeListener {

    public final AiChatActivity activity;
    public final CoroutineScope scope;

    public AiChatLayoutListener(AiChatActivity aiChatActivity, CoroutineScope scope) {
        this.activity = aiChatActivity;
        this.scope = scope;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AiChatActivity aiChatActivity = this.activity;
        // The layout got shorter (e.g. the keyboard opened): scroll to the last message
        if (bottom < oldBottom) {
            AiChatAdapter aiChatAdapter = aiChatActivity.aiChatAdapter;
            // aiChatAdapter is a late-set property, so reading it before the activity assigns it
            // throws rather than returning null.
            if (aiChatAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aiChatAdapter");
                throw null;
            }
            // This is the index of the last item: 5 messages give 4, and an empty adapter gives
            // -1, which is passed on as is.
            int itemCount = aiChatAdapter.getItemCount() - 1;
            // Posting to the list delays the scroll until after the current layout pass, so the
            // scroll runs against the new, shorter height.
            aiChatActivity.getBinding().itemList.post(new ScrollPositionRunnable(this.scope, aiChatActivity, itemCount));
        }
    }
}

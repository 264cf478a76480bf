/*
 * Asks the AI chat activity's LinearLayoutManager to scroll to a given position with a negative
 * offset equal to that item's height, which places the item's bottom edge at the list's top, and
 * then logs the offset it chose.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPositionRunnable implements Runnable {
    public final CoroutineScope scope;
    public final AiChatActivity activity;
    /**
     * Adapter position to scroll to; the item may or may not be laid out when run executes.
     */
    public final int position;

    public ScrollPositionRunnable(CoroutineScope scope, AiChatActivity aiChatActivity, int position) {
        this.scope = scope;
        this.activity = aiChatActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        AiChatActivity activity = this.activity;
        int position = this.position;
        View view = activity.getLinearLayoutManager().findViewByPosition(position);
        int offset;
        // Use the item's height as offset when it is laid out, otherwise a large fallback
        if (view != null) {
            // Example: a laid-out item 240 pixels tall gives an offset of -240.
            offset = 0 - view.getHeight();
        } else {
            offset = -1000000;
        }
        activity.getLinearLayoutManager().scrollToPositionWithOffset(position, offset);
        Log.e("\u6ed1\u52a8\u53d8\u5316",
                Intrinsics.stringPlus("\u4f4d\u7f6e\u53d8\u5316---", Integer.valueOf(offset)));
    }
}

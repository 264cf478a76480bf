/*
 * Single-method callback that performs one action on a given AiChatActivity.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;

public interface AiChatActivityAction {
    void apply(AiChatActivity activity);
}

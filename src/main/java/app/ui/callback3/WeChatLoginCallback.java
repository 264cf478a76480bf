/*
 * Declares a callback that receives an RCWeChatLoginFragment instance.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCWeChatLoginFragment;

public interface WeChatLoginCallback {
    void onWeChatLogin(RCWeChatLoginFragment fragment);
}

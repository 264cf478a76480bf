/*
 * Declares one injection method taking a ShareActivity.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ShareActivity;

public interface ShareActivityInjector {
    void injectShareActivity(ShareActivity fragment);
}

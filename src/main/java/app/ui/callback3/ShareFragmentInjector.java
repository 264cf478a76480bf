/*
 * Member-injection entry point for a ShareFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ShareFragment;

public interface ShareFragmentInjector {
    void inject(ShareFragment fragment);
}

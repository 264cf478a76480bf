/*
 * Member-injection entry point for an RCPagesFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCPagesFragment;

public interface PagesFragmentInjector {
    void inject(RCPagesFragment fragment);
}

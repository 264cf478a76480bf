/*
 * Declares the single injection entry point for the tools fragment.
 */
package app.home.adapter;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;

public interface ToolsFragmentInjector {
    void injectHomeToolsFragment(HomeToolsFragment homeToolsFragment);
}

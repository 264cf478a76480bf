/*
 * Declares the single injection entry point for the home profile fragment.
 */
package app.home.adapter;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;

public interface HomeProfileInjector {
    void injectHomeProfileFragment(HomeProfileFragment homeProfileFragment);
}

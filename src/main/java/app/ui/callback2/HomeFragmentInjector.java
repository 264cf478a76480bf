/*
 * Declares the entry point that injects a HomeFragment's dependencies.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;

public interface HomeFragmentInjector {
    void injectFragment(HomeFragment homeFragment);
}

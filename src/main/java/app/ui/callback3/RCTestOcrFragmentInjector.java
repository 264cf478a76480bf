/*
 * Contract with a single method that receives an RCTestOcrFragment to inject into.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCTestOcrFragment;

public interface RCTestOcrFragmentInjector {
    void injectRCTestOcrFragment(RCTestOcrFragment rcTestOcrFragment);
}

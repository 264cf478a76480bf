/*
 * Declares one method that receives a ScanFragment and returns nothing.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment;

public interface ScanFragmentInjector {

    void injectScan(ScanFragment scanFragment);
}

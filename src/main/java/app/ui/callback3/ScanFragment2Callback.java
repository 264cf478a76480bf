/*
 * Single-method hook that receives a ScanFragment2 to act on.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment2;

public interface ScanFragment2Callback {
    void accept(ScanFragment2 scanFragment2);
}

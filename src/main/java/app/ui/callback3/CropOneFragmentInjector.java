/*
 * Declares the member-injection method for a CropOneFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.CropOneFragment;

public interface CropOneFragmentInjector {
    void inject(CropOneFragment fragment);
}

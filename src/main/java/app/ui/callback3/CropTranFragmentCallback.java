/*
 * Declares the hook through which an injector supplies RCCropTranFragment's dependencies.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCCropTranFragment;

public interface CropTranFragmentCallback {
    void inject(RCCropTranFragment rCCropTranFragment);
}

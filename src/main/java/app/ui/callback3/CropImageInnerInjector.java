/*
 * Declares the single injection entry point for RCCropImageInnerFragment instances.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCCropImageInnerFragment;

public interface CropImageInnerInjector {
    void injectCropImageInner(RCCropImageInnerFragment fragment);
}

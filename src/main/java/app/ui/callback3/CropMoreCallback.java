/*
 * Callback interface that hands a crop fragment to its single method.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment;

public interface CropMoreCallback {
    void onCrop(CropMoreFragment cropFragment);
}

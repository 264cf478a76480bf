/*
 * Callback interface that hands a photo translation fragment to its single method.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransFragment;

public interface PhotoCallback {
    void onPhoto(PhotoTransFragment photoFragment);
}

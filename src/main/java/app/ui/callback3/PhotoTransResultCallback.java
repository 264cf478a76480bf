/*
 * Callback that receives a PhotoTransResultFragment to act on.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment;

public interface PhotoTransResultCallback {
    void accept(PhotoTransResultFragment photoTransResultFragment);
}

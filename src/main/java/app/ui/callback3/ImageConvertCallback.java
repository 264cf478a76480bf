/*
 * Callback that receives an ImageConvertFragment to act on.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertFragment;

public interface ImageConvertCallback {
    void accept(ImageConvertFragment imageConvertFragment);
}

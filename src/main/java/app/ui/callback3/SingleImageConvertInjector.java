/*
 * Declares the injection entry point for the single-image conversion fragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertFragment;

public interface SingleImageConvertInjector {
    void injectSingleImageConvert(SingleImageConvertFragment singleImageConvertFragment);
}

/*
 * Member-injection entry point for a MultipleImageOcrFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment;

public interface MultipleImageOcrInjector {
    void inject(MultipleImageOcrFragment fragment);
}

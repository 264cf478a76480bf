/*
 * Declares one method that injects dependencies into an RCOcrWordsFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCOcrWordsFragment;

public interface OcrWordsFragmentInjector {
    void inject(RCOcrWordsFragment fragment);
}

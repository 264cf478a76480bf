/*
 * Declares one method that injects dependencies into an RCTranslationResultFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragment;

public interface TranslationResultInjector {
    void inject(RCTranslationResultFragment fragment);
}

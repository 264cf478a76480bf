/*
 * Declares one method that injects a QuickTransformResultDecryptionFragment instance.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultDecryptionFragment;

public interface QuickDecryptionFragmentInjector {
    void injectQuickDecryptionFragment(QuickTransformResultDecryptionFragment fragment);
}

/*
 * Declares one method that receives a QuickTransformResultFragment and returns nothing.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultFragment;

public interface QuickTransformResultInjector {
    void injectQuickTransformResult(QuickTransformResultFragment quickTransformResultFragment);
}

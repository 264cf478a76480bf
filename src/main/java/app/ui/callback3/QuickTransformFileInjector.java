/*
 * Declares one method that receives a QuickTransformFileFragment and returns nothing.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment;

public interface QuickTransformFileInjector {

    void injectQuickTransformFile(QuickTransformFileFragment quickTransformFileFragment);
}

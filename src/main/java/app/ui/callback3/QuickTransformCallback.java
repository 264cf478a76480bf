/*
 * Declares the hook through which an injector supplies QuickTransformFragment's dependencies.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment;

public interface QuickTransformCallback {
    void inject(QuickTransformFragment quickTransformFragment);
}

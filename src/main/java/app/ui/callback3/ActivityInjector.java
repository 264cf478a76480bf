/*
 * Declares one method that receives an RCMultipleImageOcrActivity for injection by its
 * implementer.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCMultipleImageOcrActivity;

public interface ActivityInjector {

    void inject(@org.jetbrains.annotations.NotNull()
    RCMultipleImageOcrActivity activity);
}

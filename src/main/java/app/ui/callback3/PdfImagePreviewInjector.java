/*
 * Declares one method that receives an RCPdfImagePreViewFragment and returns nothing.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment;

public interface PdfImagePreviewInjector {

    void injectPdfImagePreview(RCPdfImagePreViewFragment rCPdfImagePreViewFragment);
}

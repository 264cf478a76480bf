/*
 * Contract with a single method that receives a PdfOcrFragment to inject into.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.PdfOcrFragment;

public interface PdfOcrFragmentInjector {
    void injectPdfOcrFragment(PdfOcrFragment pdfOcrFragment);
}

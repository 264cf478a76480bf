/*
 * Declares the injection entry point for the PDF-to-image preview fragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.Pdf2ImagePreviewFragment;

public interface Pdf2ImagePreviewInjector {
    void injectPdf2ImagePreview(Pdf2ImagePreviewFragment pdf2ImagePreviewFragment);
}

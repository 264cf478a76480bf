/*
 * Callback contract: implementers show a PDF preview for the given fragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCPDFPreviewFragment;

public interface PdfPreviewCallback {
    void showPdfPreview(RCPDFPreviewFragment rCPDFPreviewFragment);
}

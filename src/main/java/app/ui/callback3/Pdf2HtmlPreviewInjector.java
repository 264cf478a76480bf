/*
 * Declares the one injection method for a Pdf2HtmlPreviewFragment instance.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewFragment;

public interface Pdf2HtmlPreviewInjector {
    void injectPdf2HtmlPreview(Pdf2HtmlPreviewFragment fragment);
}

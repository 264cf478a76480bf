/*
 * Declares the injection entry point for the second PDF search fragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDF2Fragment;

public interface PdfSearchInjector {
    void injectPdfSearch(RCSearchPDF2Fragment rCSearchPDF2Fragment);
}

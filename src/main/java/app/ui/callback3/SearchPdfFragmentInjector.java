package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDFFragment;

/**
 * Injects dependencies into the given RCSearchPDFFragment instance.
 */
public interface SearchPdfFragmentInjector {
    void injectPdfSearch(RCSearchPDFFragment rCSearchPDFFragment);
}

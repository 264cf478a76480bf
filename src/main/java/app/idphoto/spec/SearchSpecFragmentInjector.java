/*
 * Declares the member-injection entry point for SearchSpecFragment instances.
 */
package app.idphoto.spec;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecFragment;

public interface SearchSpecFragmentInjector {
    void injectSearchSpecFragment(SearchSpecFragment identificationFragment);
}

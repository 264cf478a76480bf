/*
 * Declares the member-injection entry point for SpecTabFragment instances.
 */
package app.idphoto.spec;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecTabFragment;

public interface SpecTabFragmentInjector {
    void injectSpecTabFragment(SpecTabFragment identificationFragment);
}

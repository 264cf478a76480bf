/*
 * Declares the method that injects dependencies into a SpecsFragment.
 */
package app.idphoto.spec;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecsFragment;

public interface SpecsFragmentInjector {

    void injectSpecsFragment(SpecsFragment specsFragment);
}

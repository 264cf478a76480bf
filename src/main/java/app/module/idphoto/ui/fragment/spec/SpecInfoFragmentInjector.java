package app.module.idphoto.ui.fragment.spec;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecInfoFragment;

/** Supplies a SpecInfoFragment's dependencies (its idPhotoConfig). */
public interface SpecInfoFragmentInjector {
    void injectSpecInfoFragment(SpecInfoFragment specInfoFragment);
}

/*
 * Declares the method that injects dependencies into an IdPhotoMaskFragment.
 */
package app.idphoto.spec;

import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoMaskFragment;

public interface IdPhotoMaskInjector {

    void injectIdPhotoMaskFragment(IdPhotoMaskFragment idPhotoMaskFragment);
}

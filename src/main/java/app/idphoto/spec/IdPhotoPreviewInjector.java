/*
 * Declares the method that injects dependencies into a given IdPhotoPreviewFragment.
 */
package app.idphoto.spec;

import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment;

public interface IdPhotoPreviewInjector {

    void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment idPhotoPreviewFragment);
}

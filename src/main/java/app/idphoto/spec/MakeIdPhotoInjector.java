/*
 * Declares the method that injects dependencies into a MakeIdPhotoFragment.
 */
package app.idphoto.spec;

import com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment;

public interface MakeIdPhotoInjector {

    void injectMakeIdPhotoFragment(MakeIdPhotoFragment makeIdPhotoFragment);
}

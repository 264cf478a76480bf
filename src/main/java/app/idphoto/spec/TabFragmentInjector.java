/*
 * Declares the method that injects dependencies into a SetIdPhotoSpecFragment.
 */
package app.idphoto.spec;

public interface TabFragmentInjector {

    void injectSetIdPhotoSpecFragment(SetIdPhotoSpecFragment setIdPhotoSpecFragment);
}

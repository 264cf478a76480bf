package app.idphoto.spec;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.FileApi;

import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Builds the preview view model and ignores the saved-state handle. The file API is taken from the
 * provider on each create call.
 */
public final class IdPhotoPreviewViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<FileApi> provider;

    public IdPhotoPreviewViewModelFactory(Provider<FileApi> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new IdPhotoPreviewFragment.IdPhotoPreviewViewModel(
                provider.get()
        );
    }
}

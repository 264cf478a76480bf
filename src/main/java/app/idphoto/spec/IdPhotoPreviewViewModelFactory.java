package app.idphoto.spec;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.FileApi;

import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment;

import di.provider.LazyProvider;

import viewmodel.assist.lifecycle.ViewModelFactory;

/**
 * Builds the preview view model and ignores the saved-state handle. The file API is taken from the
 * provider on each create call.
 */
public final class IdPhotoPreviewViewModelFactory implements ViewModelFactory {

    public final LazyProvider<FileApi> provider;

    public IdPhotoPreviewViewModelFactory(LazyProvider<FileApi> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new IdPhotoPreviewFragment.IdPhotoPreviewViewModel(
                provider.get()
        );
    }
}

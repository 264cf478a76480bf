/*
 * Builds a MakeIdPhotoViewModel from a FileApi and an OcrRepository, each taken from its provider
 * when create is called.
 */
package app.idphoto.spec;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment;

import javax.inject.Provider;

import app.network.api.FileApi;
import app.network.api.OcrRepository;

public final class MakeIdPhotoViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileApi> repositoryProvider;
    public final Provider<OcrRepository> specProvider;

    public MakeIdPhotoViewModelFactory(Provider<FileApi> lazyProvider, Provider<OcrRepository> lazyProvider2) {
        this.repositoryProvider = lazyProvider;
        this.specProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each provider is queried on every create, and the SavedStateHandle is unused. Arguments
        // go FileApi first, then OcrRepository.
        return new MakeIdPhotoFragment.MakeIdPhotoViewModel(this.repositoryProvider.get(), this.specProvider.get());
    }
}

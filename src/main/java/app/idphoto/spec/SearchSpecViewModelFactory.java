/*
 * Hilt assisted factory for the spec-search view model, with the constructor wiring its two
 * providers.
 */
package app.idphoto.spec;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecViewModel;

import javax.inject.Provider;

import app.network.api.FileApi;
import app.network.api.OcrRepository;

/**
 * Creates a SearchSpecViewModel, reading the OcrRepository and FileApi providers afresh on each create call.
 */
public final class SearchSpecViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> specProvider;

    public final Provider<FileApi> fileApiProvider;

    public SearchSpecViewModelFactory(Provider<OcrRepository> lazyProvider, Provider<FileApi> fileApiProvider) {
        // The providers are stored as given without null checks, so a null provider only fails
        // later, inside create.
        this.specProvider = lazyProvider;
        this.fileApiProvider = fileApiProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Arguments go OcrRepository first, then FileApi, the reverse of
        // MakeIdPhotoViewModelFactory. The SavedStateHandle is ignored.
        return new SearchSpecViewModel(this.specProvider.get(), this.fileApiProvider.get());
    }
}

package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import com.teldabex.tibetanlanguage.ui.fragment.SearchPDFViewModel;

import javax.inject.Provider;

/**
 * Builds a SearchPDFViewModel from an OcrRepository and an OcrService, each obtained from its own
 * Provider only at the moment create is called.
 */
public final class SearchPdfViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<OcrRepository> repositoryProvider;
    public final Provider<OcrService> dependencyProvider;

    public SearchPdfViewModelFactory(Provider<OcrRepository> lazyProvider,
        Provider<OcrService> lazyProvider2) {
        this.repositoryProvider = lazyProvider;
        this.dependencyProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is unused; both providers are queried on every call, so instance
        // sharing follows from how they were bound.
        return new SearchPDFViewModel(this.repositoryProvider.get(),
            this.dependencyProvider.get());
    }
}

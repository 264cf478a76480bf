package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.TransResultViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import pendingRequestCode.inject.LazyProvider;

/**
 * Builds TransResultViewModel from two providers.
 */
public final class TransResultViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> repoProvider;
    public final LazyProvider<OcrService> sourceProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Both providers are read on each create call, not at construction. The SavedStateHandle
        // is not passed on.
        return new TransResultViewModel(this.repoProvider.get(), this.sourceProvider.get());
    }

    public TransResultViewModelFactory(LazyProvider<OcrRepository> lazyProvider, LazyProvider<OcrService> lazyProvider2) {
        this.repoProvider = lazyProvider;
        this.sourceProvider = lazyProvider2;
    }
}

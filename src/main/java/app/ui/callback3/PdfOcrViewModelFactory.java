/*
 * Creates PdfOcrViewModel instances for Hilt's assisted ViewModel factory, taking an OcrRepository
 * and an OcrService from providers.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.PdfOcrViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import javax.inject.Provider;

public final class PdfOcrViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> dispatcherProvider;
    public final Provider<OcrRepository> repositoryProvider;

    /**
     * The constructor takes the repository provider first, although the service field is declared
     * first; callers must keep this parameter order.
     */
    public PdfOcrViewModelFactory(Provider<OcrRepository> repositoryProvider, Provider<OcrService> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Each create call gets fresh values from both providers and does not use the
        // SavedStateHandle.
        return new PdfOcrViewModel(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}

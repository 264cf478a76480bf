package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.PdfTransformResultDecryptionViewModel;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import app.network.api.OcrRepository;
import app.network.api.OcrService;

/**
 * Builds the PDF result view model. Each provider is asked for an instance on every create call.
 */
public final class PdfDecryptionViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> helperProvider;
    public final Provider<OcrRepository> repositoryProvider;

    public PdfDecryptionViewModelFactory(Provider<OcrRepository> repositoryProvider, Provider<OcrService> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override // app.di.viewmodel.ViewModelFactory
    public ViewModel create(SavedStateHandle stateHandle) {
        // The repository goes first and the helper second, matching the constructor's parameter
        // order.
        return new PdfTransformResultDecryptionViewModel(this.repositoryProvider.get(), this.helperProvider.get());
    }
}

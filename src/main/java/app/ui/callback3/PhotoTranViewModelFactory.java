/*
 * Creates the photo-translation view model during assisted view model creation, giving it an
 * OcrRepository and an OcrService from their providers.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import com.teldabex.tibetanlanguage.ui.fragment.PhotoTranViewModel;

import javax.inject.Provider;

public final class PhotoTranViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> ocrRepositoryProvider;
    public final Provider<OcrService> ocrServiceProvider;

    public PhotoTranViewModelFactory(Provider<OcrRepository> ocrRepositoryProvider,
            Provider<OcrService> ocrServiceProvider) {
        this.ocrRepositoryProvider = ocrRepositoryProvider;
        this.ocrServiceProvider = ocrServiceProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Both providers are read on every create call, repository first and then service. The
        // SavedStateHandle is not used.
        return new PhotoTranViewModel(ocrRepositoryProvider.get(), ocrServiceProvider.get());
    }
}

package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.teldabex.tibetanlanguage.ui.fragment.PdfTransformResultViewModel;

/**
 * Builds PdfTransformResultViewModel from an OcrRepository and does not use the SavedStateHandle.
 */
public final class PdfTransformResultFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> providerFactory;

    public PdfTransformResultFactory(Provider<OcrRepository> lazyProvider) {
        this.providerFactory = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The repository is taken from the provider on each create call, not at construction.
        return new PdfTransformResultViewModel(this.providerFactory.get());
    }
}

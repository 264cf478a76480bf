package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrService;
import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertViewModel;

/**
 * Builds SingleImageConvertViewModel from an OcrService and does not use the SavedStateHandle.
 */
public final class SingleImageConvertFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> providerFactory;

    public SingleImageConvertFactory(Provider<OcrService> lazyProvider) {
        this.providerFactory = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The service is taken from the provider on each create call, not at construction.
        return new SingleImageConvertViewModel(this.providerFactory.get());
    }
}

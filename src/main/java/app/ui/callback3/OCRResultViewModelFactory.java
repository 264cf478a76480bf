package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultViewModel;
import pendingRequestCode.provider.LazyProvider;

/**
 * Builds OCRResultViewModel from two lazy providers; the SavedStateHandle is ignored.
 */
public final class OCRResultViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> resultProvider;
    public final LazyProvider<OcrService> typeProvider;

    public OCRResultViewModelFactory(LazyProvider<OcrRepository> resultProvider, LazyProvider<OcrService> typeProvider) {
        this.resultProvider = resultProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Both providers are read on each create call, not when the factory is built.
        OcrRepository ocrRepository = this.resultProvider.get();
        return new OCRResultViewModel(ocrRepository, this.typeProvider.get());
    }
}

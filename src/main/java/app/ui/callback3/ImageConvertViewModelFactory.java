package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.LazyProvider;
import app.network.api.OcrService;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertViewModel;

/**
 * Builds ImageConvertViewModel with an OcrService taken from the provider on each create call, not
 * when the factory is built.
 */
public final class ImageConvertViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrService> ocrServiceProvider;

    public ImageConvertViewModelFactory(LazyProvider<OcrService> lazyProvider) {
        this.ocrServiceProvider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new ImageConvertViewModel(ocrServiceProvider.get());
    }
}

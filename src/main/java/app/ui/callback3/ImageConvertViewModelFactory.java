/*
 * Assisted factory that builds an ImageConvertViewModel. Each create call takes a fresh OcrService
 * from the provider, and the SavedStateHandle argument is not passed to the view model.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertViewModel;

public final class ImageConvertViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> ocrServiceProvider;

    public ImageConvertViewModelFactory(Provider<OcrService> lazyProvider) {
        this.ocrServiceProvider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new ImageConvertViewModel(ocrServiceProvider.get());
    }
}

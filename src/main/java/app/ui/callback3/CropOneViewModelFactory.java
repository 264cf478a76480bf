/*
 * Creates CropOneViewModel instances for Hilt's assisted ViewModel factory, passing an
 * OcrRepository and an OcrService.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.CropOneViewModel;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import javax.inject.Provider;

public final class CropOneViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> firstProvider;

    public final Provider<OcrService> secondProvider;

    public CropOneViewModelFactory(Provider<OcrRepository> firstProvider,
            Provider<OcrService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Both providers are read on each create call rather than in the constructor, so the
        // dependencies are obtained only when a ViewModel is requested.
        return new CropOneViewModel(firstProvider.get(), secondProvider.get());
    }
}

package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.settings.LazyProvider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import com.teldabex.tibetanlanguage.ui.fragment.CropImageViewModel;

/**
 * Builds a CropImageViewModel from the repository; the provider is asked on each create call, not
 * in the constructor, and the handle is unused.
 */
public final class CropImageViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> imageProvider;

    public CropImageViewModelFactory(LazyProvider<OcrRepository> imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new CropImageViewModel(imageProvider.get());
    }
}

package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.settings.LazyProvider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import com.teldabex.tibetanlanguage.ui.fragment.ImgCropViewModel;

/**
 * Builds an ImgCropViewModel from the repository; the provider is asked on each create call, and
 * the handle is unused.
 */
public final class ImgCropViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> imageProvider;

    public ImgCropViewModelFactory(LazyProvider<OcrRepository> imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new ImgCropViewModel(imageProvider.get());
    }
}

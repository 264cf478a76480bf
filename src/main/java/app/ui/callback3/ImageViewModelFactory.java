/*
 * Hilt assisted factory that builds an ImageViewModel from an OcrService taken from the provider
 * at creation time.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.ImageViewModel;

import javax.inject.Provider;

import app.network.api.OcrService;

public final class ImageViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> imageProvider;

    public ImageViewModelFactory(Provider<OcrService> imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; each call fetches the service through
        // Provider.get.
        return new ImageViewModel(imageProvider.get());
    }
}

/*
 * Assisted factory that builds the crop screen's view model and hands it an OcrRepository taken
 * from the injected provider.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.RCCropFragment;

import app.network.api.OcrRepository;

public final class CropViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> provider;

    public CropViewModelFactory(Provider<OcrRepository> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Calls provider.get on every create, so each new view model receives whatever repository
        // the provider returns at that moment.
        return new RCCropFragment.CropViewModel(this.provider.get());
    }
}

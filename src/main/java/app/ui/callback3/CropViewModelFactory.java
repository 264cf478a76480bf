package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.RCCropFragment;

import app.network.api.OcrRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import pendingRequestCode.inject.LazyProvider;

public final class CropViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> provider;

    public CropViewModelFactory(LazyProvider<OcrRepository> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each call builds a new CropViewModel and reads the provider again. The SavedStateHandle
        // is not passed on.
        return new RCCropFragment.CropViewModel(this.provider.get());
    }
}

package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultViewModel;

import javax.inject.Provider;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class PhotoTransResultViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> sourceProvider;
    public final Provider<OcrService> resultProvider;

    public PhotoTransResultViewModelFactory(Provider<OcrRepository> lazyProvider, Provider<OcrService> lazyProvider2) {
        this.sourceProvider = lazyProvider;
        this.resultProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle it) {
        // Both providers are resolved on every create, in constructor order. The saved state
        // handle is ignored.
        return new PhotoTransResultViewModel(this.sourceProvider.get(), this.resultProvider.get());
    }
}

package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.NumberOcrViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import pendingRequestCode.provider.LazyProvider;

/**
 * Builds NumberOcrViewModel. Both providers are read only when create runs, not at construction.
 * The SavedStateHandle is ignored.
 */
public final class NumberOcrViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> firstProvider;
    public final LazyProvider<OcrService> secondProvider;

    public NumberOcrViewModelFactory(LazyProvider<OcrRepository> lazyProvider, LazyProvider<OcrService> lazyProvider2) {
        this.firstProvider = lazyProvider;
        this.secondProvider = lazyProvider2;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        return new NumberOcrViewModel(this.firstProvider.get(), this.secondProvider.get());
    }
}

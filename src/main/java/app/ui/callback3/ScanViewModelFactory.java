package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.ScanViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Creates a ScanViewModel from two injected sources. The SavedStateHandle it receives is never
 * passed on, so it gets no saved state.
 */
public final class ScanViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> repositoryProvider;
    public final Provider<OcrService> settingsProvider;

    public ScanViewModelFactory(Provider<OcrRepository> repositoryProvider, Provider<OcrService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ViewModel Provider(SavedStateHandle savedStateHandle) {
        // Both get() calls run on every create, so each ViewModel receives the current values.
        return new ScanViewModel(repositoryProvider.get(), settingsProvider.get());
    }
}

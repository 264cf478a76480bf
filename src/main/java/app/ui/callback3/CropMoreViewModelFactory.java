package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.CropMoreViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Creates a CropMoreViewModel from two injected sources. The SavedStateHandle it receives is never
 * passed on, so this ViewModel gets no saved state.
 */
public final class CropMoreViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> repositoryProvider;
    public final Provider<OcrService> settingsProvider;

    public CropMoreViewModelFactory(Provider<OcrRepository> repositoryProvider, Provider<OcrService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ViewModel Provider(SavedStateHandle savedStateHandle) {
        // Both get() calls run on every create, so each ViewModel receives whatever the sources
        // return at that moment.
        return new CropMoreViewModel(repositoryProvider.get(), settingsProvider.get());
    }
}

/*
 * Hilt assisted factory that builds a HomeViewModel around an OcrRepository obtained from the
 * injected Provider.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;

import com.teldabex.tibetanlanguage.ui.viewmodel.HomeViewModel;

import javax.inject.Provider;

/**
 * ViewModel工厂
 *
 * @property userProvider Provider<OcrRepository>
 * @constructor
 */
public final class HomeViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<OcrRepository> userProvider;

    public HomeViewModelFactory(Provider<OcrRepository> userProvider) {
        this.userProvider = userProvider;
    }

    /**
     * Each call resolves the provider anew and creates a fresh HomeViewModel; the saved-state
     * handle goes unused.
     */
    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        return new HomeViewModel(this.userProvider.get());
    }
}

/*
 * An assisted factory that builds ViewModule instances. Each create call reads the repository and
 * the service from their providers and passes them to the constructor, ignoring the
 * SavedStateHandle.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import com.teldabex.tibetanlanguage.ui.fragment.ViewModule;

import javax.inject.Provider;

public final class ViewModuleFactory
        implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<OcrRepository> transRepository;
    public final Provider<OcrService> settingsRepository;

    public ViewModuleFactory(Provider<OcrRepository> lazyProvider, Provider<OcrService> lazyProvider2) {
        this.transRepository = lazyProvider;
        this.settingsRepository = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The providers are read on each create, not in the constructor, so resolving each
        // dependency is deferred until a view model is built.
        OcrRepository tran = this.transRepository.get();
        OcrService settings = this.settingsRepository.get();
        return new ViewModule(tran, settings);
    }
}

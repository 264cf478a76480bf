/*
 * Assisted factory that builds the quick-transform view model from an OCR repository and an OCR
 * service obtained through injected providers.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment;

import javax.inject.Provider;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

public final class QuickTransformViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> repositoryProvider;
    public final Provider<OcrService> useCaseProvider;

    public QuickTransformViewModelFactory(Provider<OcrRepository> provider, Provider<OcrService> provider2) {
        this.repositoryProvider = provider;
        this.useCaseProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each call reads both providers, repository first, then service. Whether these are fresh
        // instances depends on how the providers are bound. The SavedStateHandle argument is not
        // used.
        return new QuickTransformFileFragment.QuickTransformViewModel(this.repositoryProvider.get(),
                this.useCaseProvider.get());
    }
}

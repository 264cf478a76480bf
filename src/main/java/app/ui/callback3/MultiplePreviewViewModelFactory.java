/*
 * Builds a MultiplePreviewViewModel from an OcrRepository and an OcrService, each taken from its
 * own Provider only when create is called, not when the factory is built.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import com.teldabex.tibetanlanguage.ui.fragment.MultiplePreviewViewModel;

import javax.inject.Provider;

public final class MultiplePreviewViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<OcrRepository> repositoryProvider;
    public final Provider<OcrService> dependencyProvider;

    public MultiplePreviewViewModelFactory(Provider<OcrRepository> lazyProvider,
        Provider<OcrService> lazyProvider2) {
        this.repositoryProvider = lazyProvider;
        this.dependencyProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle argument is ignored; every create call asks both providers again,
        // so whether instances are shared depends on how those providers were bound.
        return new MultiplePreviewViewModel(this.repositoryProvider.get(),
            this.dependencyProvider.get());
    }
}

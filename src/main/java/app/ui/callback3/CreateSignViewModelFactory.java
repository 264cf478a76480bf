/*
 * Builds the create-sign view model during assisted view model creation, taking an OcrRepository
 * from its provider.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;

import com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment;

import javax.inject.Provider;

public final class CreateSignViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> ocrRepositoryProvider;

    public CreateSignViewModelFactory(Provider<OcrRepository> ocrRepositoryProvider) {
        this.ocrRepositoryProvider = ocrRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is read on every create call, and the SavedStateHandle is not passed on.
        return new RCCreateSignFragment.CreateSignViewModel(ocrRepositoryProvider.get());
    }
}

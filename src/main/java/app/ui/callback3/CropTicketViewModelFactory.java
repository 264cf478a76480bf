/*
 * Builds a CropTicketViewModel for the Hilt view-model factory, pulling an OcrRepository from the
 * provider on each create call. The SavedStateHandle is accepted but not passed on.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.CropTicketViewModel;

import javax.inject.Provider;

import app.network.api.OcrRepository;

public final class CropTicketViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Resolved only inside create, so the repository is obtained when a view model is built, not
     * when the factory is.
     */
    public final Provider<OcrRepository> repositoryProvider;

    public CropTicketViewModelFactory(Provider<OcrRepository> lazyProvider) {
        this.repositoryProvider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new CropTicketViewModel(this.repositoryProvider.get());
    }
}

/*
 * Hilt assisted factory that builds a ShareViewModel from an OcrRepository and an OcrService, each
 * fetched from its own provider when create runs.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.ShareViewModel;

import javax.inject.Provider;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

public final class ShareViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> recordProvider;
    public final Provider<OcrRepository> sessionProvider;

    /**
     * Takes the repository provider first and the service provider second, matching the argument
     * order that ShareViewModel receives in create.
     */
    public ShareViewModelFactory(Provider<OcrRepository> sessionProvider, Provider<OcrService> recordProvider) {
        this.sessionProvider = sessionProvider;
        this.recordProvider = recordProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new ShareViewModel(this.sessionProvider.get(), this.recordProvider.get());
    }
}

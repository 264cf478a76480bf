package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.Pdf2ImagePreviewViewModel;

import app.network.api.OcrRepository;

public final class Pdf2ImagePreviewViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {

    public final javax.inject.Provider<OcrRepository> repositoryProvider;

    public Pdf2ImagePreviewViewModelFactory(javax.inject.Provider<OcrRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel ePXtShAGfiVNpwq(SavedStateHandle savedStateHandle) {
        // Calls the provider's get on every creation. The SavedStateHandle argument is not used.
        return new Pdf2ImagePreviewViewModel(repositoryProvider.get());
    }
}

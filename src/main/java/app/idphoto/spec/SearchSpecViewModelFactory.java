package app.idphoto.spec;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecViewModel;

import javax.inject.Provider;

import app.network.api.OcrRepository;

/**
 * Creates a SearchSpecViewModel, reading the OcrRepository provider afresh on each create call.
 */
public final class SearchSpecViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> specProvider;

    public SearchSpecViewModelFactory(Provider<OcrRepository> lazyProvider) {
        this.specProvider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new SearchSpecViewModel(this.specProvider.get());
    }
}

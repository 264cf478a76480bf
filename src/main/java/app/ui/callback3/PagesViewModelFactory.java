package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.settings.LazyProvider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import com.teldabex.tibetanlanguage.ui.fragment.PagesViewModel;

/**
 * Ignores the SavedStateHandle. Each create call builds a new PagesViewModel.
 */
public final class PagesViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> pagesProvider;

    public PagesViewModelFactory(LazyProvider<OcrRepository> lazyProvider) {
        this.pagesProvider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is read only when a model is created, never in the constructor.
        return new PagesViewModel(this.pagesProvider.get());
    }
}

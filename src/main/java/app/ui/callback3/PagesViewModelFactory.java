/*
 * Builds PagesViewModel instances for Hilt's assisted ViewModel factory, taking an OcrRepository
 * from the stored provider each time a view model is created.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import com.teldabex.tibetanlanguage.ui.fragment.PagesViewModel;

public final class PagesViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> pagesProvider;

    public PagesViewModelFactory(Provider<OcrRepository> lazyProvider) {
        this.pagesProvider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The saved-state handle is not passed on, and each call asks the provider for a
        // repository.
        return new PagesViewModel(this.pagesProvider.get());
    }
}

/*
 * Creates RecordFavoritesModel instances for Hilt's view model factory, supplying the repository
 * from an injected provider.
 */
package app.home.adapter;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.home.RecordFavoritesModel;

import app.network.api.OcrRepository;

import javax.inject.Provider;

public final class RecordFavoritesModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> provider;

    public RecordFavoritesModelFactory(Provider<OcrRepository> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Asks the provider on every call and ignores the saved state handle, so each model
        // receives only the repository.
        return new RecordFavoritesModel(this.provider.get());
    }
}

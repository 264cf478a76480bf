/*
 * Assisted factory that builds a TranslationViewModel from a repository and a service supplied by
 * javax.inject providers.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import com.teldabex.tibetanlanguage.ui.fragment.TranslationViewModel;

import javax.inject.Provider;

public final class TranslationViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<OcrRepository> repositoryProvider;

   public final Provider<OcrService> dataProvider;

   public TranslationViewModelFactory(Provider<OcrRepository> repositoryProvider, Provider<OcrService> dataProvider) {
      this.repositoryProvider = repositoryProvider;
      this.dataProvider = dataProvider;
   }

   @Override
   public ViewModel create(SavedStateHandle handle) {
      // Each create call invokes get on both providers, and the SavedStateHandle is not passed on,
      // so the view model receives no saved state.
      return (new TranslationViewModel(this.repositoryProvider.get(), this.dataProvider.get()));
   }
}

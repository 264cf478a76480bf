/*
 * Builds an RCPagesViewModel for Hilt from two injected providers, an OcrRepository and an
 * OcrService, and resolves both each time create runs.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import com.teldabex.tibetanlanguage.ui.viewmodel.RCPagesViewModel;

public final class PagesViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> pageRepository;
    /**
     * Supplies the OcrService that is passed as the view model's second constructor argument.
     */
    public final Provider<OcrService> historyRepository;

    public PagesViewModelFactory(Provider<OcrRepository> pageRepository, Provider<OcrService> historyRepository) {
        this.pageRepository = pageRepository;
        this.historyRepository = historyRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Argument order matters: the repository comes first and the service second. The
        // saved-state handle is dropped.
        return new RCPagesViewModel(pageRepository.get(), historyRepository.get());
    }
}

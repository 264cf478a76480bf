package app.ocr.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import inject.provider.LazyProvider;

import com.teldabex.tibetanlanguage.ui.viewmodel.RCPagesViewModel;

public final class PagesViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> pageRepository;
    public final LazyProvider<OcrService> historyRepository;

    public PagesViewModelFactory(LazyProvider<OcrRepository> pageRepository, LazyProvider<OcrService> historyRepository) {
        this.pageRepository = pageRepository;
        this.historyRepository = historyRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Neither provider is asked until create runs, so each new view model gets whatever the
        // providers return at that moment.
        return new RCPagesViewModel(pageRepository.get(), historyRepository.get());
    }
}

package app.ocr.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import inject.provider.LazyProvider;

import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel;

/**
 * Holds only the provider; the repository is fetched on each create call, not when the factory is
 * constructed.
 */
public final class RecordViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> recordRepository;

    public RecordViewModelFactory(LazyProvider<OcrRepository> recordRepository) {
        this.recordRepository = recordRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new RecordViewModel(recordRepository.get());
    }
}

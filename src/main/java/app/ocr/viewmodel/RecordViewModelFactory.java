/*
 * Builds a RecordViewModel for Hilt, resolving an OcrRepository from the injected provider on each
 * create call and ignoring the saved-state handle.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;

import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel;

public final class RecordViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Holding a Provider rather than an instance defers resolution until a view model is actually
     * built.
     */
    public final Provider<OcrRepository> recordRepository;

    public RecordViewModelFactory(Provider<OcrRepository> recordRepository) {
        this.recordRepository = recordRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new RecordViewModel(recordRepository.get());
    }
}

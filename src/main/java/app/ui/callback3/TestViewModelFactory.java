/*
 * Creates a TestViewModule from an OcrService provider on each create call; the SavedStateHandle
 * is not used.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.TestViewModule;

public final class TestViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Despite its name, supplies the OcrService handed to the view model, not a view model.
     */
    public final Provider<OcrService> viewModelProvider;

    public TestViewModelFactory(Provider<OcrService> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new TestViewModule(this.viewModelProvider.get());
    }
}

/*
 * Hilt assisted factory that builds the CheckTextViewModel nested in RCCheckTextFragment. It
 * stores an OcrRepository provider and an OcrService provider, and reads both only when create
 * runs.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.RCCheckTextFragment;

import javax.inject.Provider;

public final class CheckTextViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> activityProvider;
    public final Provider<OcrRepository> sourceProvider;

    public CheckTextViewModelFactory(Provider<OcrRepository> lazyProvider, Provider<OcrService> lazyProvider2) {
        this.sourceProvider = lazyProvider;
        this.activityProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Both providers are read on each create call, not at construction; the saved-state handle
        // is not passed on. The repository provider was the first constructor argument.
        return new RCCheckTextFragment.CheckTextViewModel(this.sourceProvider.get(), this.activityProvider.get());
    }
}

/*
 * Hilt assisted factory that builds the puzzle fragment's view model with an OcrRepository taken
 * from the provider.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment;
import javax.inject.Provider;

public final class PuzzleViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> provider;

    public PuzzleViewModelFactory(Provider<OcrRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each call fetches a repository from the provider; the saved-state handle is not passed
        // on.
        return new RCV550PuzzleFragment.V550PuzzleViewModel(provider.get());
    }
}

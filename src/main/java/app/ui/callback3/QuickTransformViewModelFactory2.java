/*
 * Creates QuickTransformFragment's nested QuickTransformViewModel for Hilt's assisted ViewModel
 * factory, from an OcrRepository and an OcrService provider.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import javax.inject.Provider;

public final class QuickTransformViewModelFactory2 implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> firstProvider;

    public final Provider<OcrService> secondProvider;

    public QuickTransformViewModelFactory2(Provider<OcrRepository> firstProvider,
            Provider<OcrService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The providers are queried on each call, in the order the constructor takes them:
        // repository first, then service.
        return new QuickTransformFragment.QuickTransformViewModel(firstProvider.get(), secondProvider.get());
    }
}

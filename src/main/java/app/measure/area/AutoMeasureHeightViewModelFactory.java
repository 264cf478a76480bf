/*
 * Hilt assisted factory that builds an AutoMeasureHeightViewModel around an OcrRepository taken
 * from the provider.
 */
package app.measure.area;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureHeightViewModel;

public final class AutoMeasureHeightViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<OcrRepository> provider;

    public AutoMeasureHeightViewModelFactory(Provider<OcrRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Asks the provider on each create call, and the SavedStateHandle is not passed on.
        return new AutoMeasureHeightViewModel(provider.get());
    }

}

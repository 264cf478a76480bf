/*
 * A Hilt assisted factory that builds an AutoMeasureViewModel from a repository supplied by the
 * injected provider. The SavedStateHandle it receives is not passed on.
 */
package app.measure.area;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;

import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureViewModel;

import javax.inject.Provider;

public final class AutoMeasureViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> provider;

    public AutoMeasureViewModelFactory(final Provider<OcrRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(final SavedStateHandle savedStateHandle) {
        // Each call builds a new view model and calls provider.get() again.
        return new AutoMeasureViewModel(this.provider.get());
    }
}

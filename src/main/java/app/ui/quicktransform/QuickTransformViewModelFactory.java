/*
 * Hilt assisted factory for the QuickTransformViewModel nested in QuickTransformBackgroundThread.
 * It keeps an OcrRepository provider and an OcrService provider and reads both only when create is
 * called.
 */
package app.ui.quicktransform;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread;

import javax.inject.Provider;

public final class QuickTransformViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrService> activityProvider;
    public final Provider<OcrRepository> sourceProvider;

    public QuickTransformViewModelFactory(Provider<OcrRepository> lazyProvider, Provider<OcrService> lazyProvider2) {
        this.sourceProvider = lazyProvider;
        this.activityProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Providers are read on each create call, repository first; the SavedStateHandle is
        // ignored, so the ViewModel gets no saved state from here.
        return new QuickTransformBackgroundThread.QuickTransformViewModel(this.sourceProvider.get(), this.activityProvider.get());
    }
}

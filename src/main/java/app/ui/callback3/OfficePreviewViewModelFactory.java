/*
 * Builds an OfficePreviewViewModel from three injected providers on each create call, ignoring the
 * SavedStateHandle.
 */
package app.ui.callback3;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.OfficePreviewViewModel;

public final class OfficePreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Context> contextProvider;
    public final Provider<OcrRepository> repositoryProvider;
    public final Provider<OcrService> dataProvider;

    public OfficePreviewViewModelFactory(Provider<Context> provider,
                                   Provider<OcrRepository> provider2,
                                   Provider<OcrService> provider3) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.dataProvider = provider3;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each provider's get is called per create, so the view model receives whatever those
        // providers yield at that moment, passed in the order context, repository, service.
        return new OfficePreviewViewModel(this.contextProvider.get(), this.repositoryProvider.get(),
                this.dataProvider.get());
    }
}

/*
 * Hilt factory that builds a Pdf2HtmlPreviewViewModel. The SavedStateHandle is ignored, and each
 * create call asks the injected provider for an OcrRepository to pass in.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewViewModel;

import javax.inject.Provider;

import app.network.api.OcrRepository;

public final class Pdf2HtmlPreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> provider;

    public Pdf2HtmlPreviewViewModelFactory(Provider<OcrRepository> provider2) {
        this.provider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new Pdf2HtmlPreviewViewModel(this.provider.get());
    }
}

package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.PDFPreviewViewModel;
import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class PdfPreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> pdfPreviewProvider;
    public final Provider<OcrService> repositoryProvider;

    public PdfPreviewViewModelFactory(Provider<OcrRepository> lazyProvider, Provider<OcrService> lazyProvider2) {
        this.pdfPreviewProvider = lazyProvider;
        this.repositoryProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each create builds a new view model from fresh get() calls, repository first, then
        // service. The SavedStateHandle is not passed on.
        return new PDFPreviewViewModel(this.pdfPreviewProvider.get(), this.repositoryProvider.get());
    }
}

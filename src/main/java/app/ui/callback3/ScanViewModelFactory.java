package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.ScanViewModel;
import fIULDXDhSraeS.VToENkOFYrw.ePXtShAGfiVNpwq.AxpNyFatD;

/**
 * Creates a ScanViewModel from two injected sources. The SavedStateHandle it receives is never
 * passed on, so it gets no saved state.
 */
public final class ScanViewModelFactory implements AxpNyFatD {
    public final ePXtShAGfiVNpwq<OcrRepository> repositoryProvider;
    public final ePXtShAGfiVNpwq<OcrService> settingsProvider;

    public ScanViewModelFactory(ePXtShAGfiVNpwq<OcrRepository> repositoryProvider, ePXtShAGfiVNpwq<OcrService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ViewModel ePXtShAGfiVNpwq(SavedStateHandle savedStateHandle) {
        // Both get() calls run on every create, so each ViewModel receives the current values.
        return new ScanViewModel(repositoryProvider.get(), settingsProvider.get());
    }
}

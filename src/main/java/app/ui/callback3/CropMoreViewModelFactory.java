package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.CropMoreViewModel;
import fIULDXDhSraeS.VToENkOFYrw.ePXtShAGfiVNpwq.AxpNyFatD;

/**
 * Creates a CropMoreViewModel from two injected sources. The SavedStateHandle it receives is never
 * passed on, so this ViewModel gets no saved state.
 */
public final class CropMoreViewModelFactory implements AxpNyFatD {
    public final ePXtShAGfiVNpwq<OcrRepository> repositoryProvider;
    public final ePXtShAGfiVNpwq<OcrService> settingsProvider;

    public CropMoreViewModelFactory(ePXtShAGfiVNpwq<OcrRepository> repositoryProvider, ePXtShAGfiVNpwq<OcrService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ViewModel ePXtShAGfiVNpwq(SavedStateHandle savedStateHandle) {
        // Both get() calls run on every create, so each ViewModel receives whatever the sources
        // return at that moment.
        return new CropMoreViewModel(repositoryProvider.get(), settingsProvider.get());
    }
}

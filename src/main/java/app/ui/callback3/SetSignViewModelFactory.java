package app.ui.callback3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment;

import javax.inject.Provider;

import app.network.api.OcrRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class SetSignViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> provider;

    public SetSignViewModelFactory(Provider<OcrRepository> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle it) {
        // Each create pulls a repository from the provider. The saved state handle is not used.
        return new RCSetSignFragment.SetSignViewModel(this.provider.get());
    }
}

package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchViewModel;
import javax.inject.Provider;

// 实现 ViewModelAssistedFactory 接口
public final class RCSearchViewModelFactory implements ViewModelAssistedFactory {
    @org.jetbrains.annotations.NotNull
    public final Provider<OcrRepository> repositoryProvider;

    public RCSearchViewModelFactory(@org.jetbrains.annotations.NotNull
    Provider<OcrRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override()
    public ViewModel create(@org.jetbrains.annotations.NotNull
    SavedStateHandle savedStateHandle) {
        // Calls the provider on each create. SavedStateHandle is ignored.
        return new RCSearchViewModel(repositoryProvider.get());
    }
}

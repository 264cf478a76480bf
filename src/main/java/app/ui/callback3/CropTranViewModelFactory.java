/*
 * Builds a CropTranViewModel from two providers, asking each provider for an instance on every
 * create call. The SavedStateHandle that the view model machinery passes in is ignored.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;
import com.teldabex.tibetanlanguage.ui.fragment.CropTranViewModel;
import javax.inject.Provider;

// 实现 ViewModelAssistedFactory 接口
public final class CropTranViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Supplies the first constructor argument of CropTranViewModel.
     */
    @org.jetbrains.annotations.NotNull
    public final Provider<OcrRepository> sourceProvider;
    /**
     * Supplies the second constructor argument of CropTranViewModel.
     */
    @org.jetbrains.annotations.NotNull
    public final Provider<OcrService> modelProvider;

    public CropTranViewModelFactory(@org.jetbrains.annotations.NotNull
    Provider<OcrRepository> sourceProvider, @org.jetbrains.annotations.NotNull
    Provider<OcrService> modelProvider) {
        super();
        this.sourceProvider = sourceProvider;
        this.modelProvider = modelProvider;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override()
    public ViewModel create(@org.jetbrains.annotations.NotNull
    SavedStateHandle savedStateHandle) {
        // Whether each call gets a new repository and service depends on the providers' scope, not
        // on this factory; the order matches the CropTranViewModel constructor.
        return new CropTranViewModel(sourceProvider.get(), modelProvider.get());
    }
}

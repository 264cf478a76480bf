/*
 * Hilt assisted factory that builds a Home2ViewModel around an OcrRepository supplied by the
 * injected Provider.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;

import com.teldabex.tibetanlanguage.ui.viewmodel.Home2ViewModel;

import javax.inject.Provider;

/**
 * ViewModel工厂
 *
 * @property userProvider Provider<OcrRepository>
 * @constructor
 */
public final class Home2ViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<OcrRepository> userProvider;

    public Home2ViewModelFactory(Provider<OcrRepository> userProvider) {
        this.userProvider = userProvider;
    }

    /**
     * 工厂模式创建ViewModel,传入注入的参数
     *
     * @return Home2ViewModel
     */
    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Nothing is resolved until this runs: each call fetches a repository from the provider
        // and builds a new Home2ViewModel, ignoring the SavedStateHandle.
        return new Home2ViewModel(this.userProvider.get());
    }
}

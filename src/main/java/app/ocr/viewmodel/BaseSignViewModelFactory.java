/*
 * Hilt assisted factory that builds a BaseSignViewModel whose only dependency, an OcrRepository,
 * comes from an injected Provider.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;

import com.teldabex.tibetanlanguage.ui.viewmodel.BaseSignViewModel;

import javax.inject.Provider;

public final class BaseSignViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<OcrRepository> provider;

    public BaseSignViewModelFactory(Provider<OcrRepository> provider) {
        this.provider = provider;
    }

    /**
     * 工厂模式创建ViewModel,传入注入的参数
     *
     * @return BaseSignViewModel
     */
    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // The saved-state handle is not passed on, and the provider is queried on every create
        // call rather than once in the constructor.
        return new BaseSignViewModel(this.provider.get());
    }

}

/*
 * Hilt assisted factory that builds a BasePdfEditViewModel from an OcrRepository and an
 * OcrService, each taken from its injected Provider.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import app.network.api.OcrService;

import com.teldabex.tibetanlanguage.ui.viewmodel.BasePdfEditViewModel;

import javax.inject.Provider;

public final class BasePdfEditViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<OcrRepository> modelProvider;
    public final Provider<OcrService> dataProvider;

    public BasePdfEditViewModelFactory(Provider<OcrRepository> modelProvider, Provider<OcrService> dataProvider) {
        this.modelProvider = modelProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * 工厂模式创建ViewModel,传入注入的参数
     *
     * @return BasePdfEditViewModel
     */
    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is ignored, and each call asks both providers again, so sharing
        // between ViewModels depends on provider scope; the repository goes first, the service
        // second.
        return new BasePdfEditViewModel(this.modelProvider.get(), this.dataProvider.get());
    }

}

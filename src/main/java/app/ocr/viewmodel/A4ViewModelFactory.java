package app.ocr.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import inject.provider.LazyProvider;

import com.teldabex.tibetanlanguage.ui.viewmodel.A4ViewModel;

public final class A4ViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<OcrRepository> a4Repository;

    public A4ViewModelFactory(LazyProvider<OcrRepository> a4Repository) {
        this.a4Repository = a4Repository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The repository is fetched only here, once per created view model, not in the
        // constructor.
        return new A4ViewModel(a4Repository.get());
    }
}

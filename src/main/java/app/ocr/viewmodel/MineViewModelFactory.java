package app.ocr.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.UserApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import inject.provider.LazyProvider;

import com.teldabex.tibetanlanguage.ui.viewmodel.MineViewModel;

public final class MineViewModelFactory implements ViewModelAssistedFactory {
    public final LazyProvider<UserApi> mineRepository;

    public MineViewModelFactory(LazyProvider<UserApi> mineRepository) {
        this.mineRepository = mineRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is asked only here, when the view model is created, not when the factory is
        // built.
        return new MineViewModel(mineRepository.get());
    }
}

/*
 * Builds a MineViewModel for Hilt, handing it a UserApi taken from the injected provider each time
 * create is called.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.UserApi;

import com.teldabex.tibetanlanguage.ui.viewmodel.MineViewModel;

public final class MineViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<UserApi> mineRepository;

    public MineViewModelFactory(Provider<UserApi> mineRepository) {
        this.mineRepository = mineRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The saved-state handle goes unused, so the view model depends only on the UserApi.
        return new MineViewModel(mineRepository.get());
    }
}

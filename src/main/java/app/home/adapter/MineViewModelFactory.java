package app.home.adapter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.UserApi;

import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.ui.fragment.home.MineViewModel;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Builds a MineViewModel from a lazy user provider and a lazy UserApi provider.
 */
public final class MineViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<UserApi> positionsProvider;
    public final Provider<RCLiveUser> userProvider;

    /**
     * The parameter order is user first, then UserApi, which is the reverse of
     * CashierViewModelFactory.
     */
    public MineViewModelFactory(Provider<RCLiveUser> lazyProvider, Provider<UserApi> lazyProvider2) {
        this.userProvider = lazyProvider;
        this.positionsProvider = lazyProvider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new MineViewModel(this.userProvider.get(), this.positionsProvider.get());
    }
}

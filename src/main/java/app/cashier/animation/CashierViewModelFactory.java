package app.cashier.animation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.UserApi;

import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierViewModel;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Builds a CashierViewModel from three lazy providers.
 */
public final class CashierViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Context> contextProvider;
    public final Provider<UserApi> positionsProvider;
    public final Provider<RCLiveUser> userProvider;

    /**
     * The parameter order is context, UserApi, user, and create passes them to CashierViewModel in
     * that same order.
     */
    public CashierViewModelFactory(Provider<Context> lazyProvider, Provider<UserApi> lazyProvider2, Provider<RCLiveUser> lazyProvider3) {
        this.contextProvider = lazyProvider;
        this.positionsProvider = lazyProvider2;
        this.userProvider = lazyProvider3;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each provider is read when create runs, not when the factory is built, so every
        // ViewModel gets the values current at that moment.
        return new CashierViewModel(this.contextProvider.get(), this.positionsProvider.get(), this.userProvider.get());
    }
}

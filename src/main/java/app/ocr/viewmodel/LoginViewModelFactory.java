/*
 * Hilt assisted factory that builds a LoginViewModel from a Context, a UserApi and an RCLiveUser,
 * each pulled from its own injected Provider.
 */
package app.ocr.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.UserApi;

import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.ui.viewmodel.LoginViewModel;

import javax.inject.Provider;

/**
 * LoginViewModel 的工厂类
 *
 * @property contextProvider Provider<Context>
 * @property repoProvider Provider<UserApi>
 * @property userProvider Provider<RCLiveUser>
 * @constructor
 */
public final class LoginViewModelFactory implements ViewModelAssistedFactory {

    /**
     * Holding providers instead of values means nothing is resolved at construction; the context,
     * API and user are fetched only inside create.
     */
    public final Provider<Context> contextProvider;
    public final Provider<UserApi> repoProvider;
    public final Provider<RCLiveUser> userProvider;

    public LoginViewModelFactory(Provider<Context> contextProvider, Provider<UserApi> repoProvider,
                                 Provider<RCLiveUser> userProvider) {
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
        this.userProvider = userProvider;
    }

    /**
     * 工厂模式创建ViewModel,传入注入的参数
     *
     * @return LoginViewModel
     */
    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Arguments go to the constructor in the order context, API, user; the SavedStateHandle is
        // dropped, so no restored state reaches the ViewModel this way, and every call resolves
        // all three providers again.
        return new LoginViewModel(
                this.contextProvider.get(),
                this.repoProvider.get(),
                this.userProvider.get());
    }
}

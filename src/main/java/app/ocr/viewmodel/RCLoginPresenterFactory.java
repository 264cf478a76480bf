/*
 * Hilt assisted factory that builds an RCLoginPresenter from four injected providers: a Context, a
 * Gson parser, a UserApi and an RCLiveUser.
 */
package app.ocr.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.UserApi;

import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * RCLoginPresenter工厂
 * @property contextProvider Provider<Context>
 * @property gsonProvider Provider<Gson>
 * @property repoProvider Provider<UserApi>
 * @property userProvider Provider<RCLiveUser>
 * @constructor
 */
public final class RCLoginPresenterFactory implements ViewModelAssistedFactory {

    public final Provider<Context> contextProvider;
    /**
     * The Gson supplied here goes to the presenter; LoginAuthClickListener parses authorization
     * payloads with the presenter's gson, so that path depends on this dependency.
     */
    public final Provider<Gson> gsonProvider;
    public final Provider<UserApi> repoProvider;
    public final Provider<RCLiveUser> userProvider;

    public RCLoginPresenterFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
                               Provider<UserApi> repoProvider, Provider<RCLiveUser> userProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.repoProvider = repoProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // The constructor takes context, Gson, API and user in exactly this order; every call
        // fetches all four values anew, and the SavedStateHandle is not forwarded.
        return new RCLoginPresenter(
                // provider get后，得到对象
                this.contextProvider.get(),
                this.gsonProvider.get(),
                this.repoProvider.get(),
                this.userProvider.get());
    }

}

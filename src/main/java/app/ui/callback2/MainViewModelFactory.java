/*
 * Hilt assisted factory that builds a MainViewModel from a UserApi and a CloudControlApi, each
 * taken from its Provider when create runs.
 */
package app.ui.callback2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.activity.MainViewModel;

import javax.inject.Provider;

import app.network.api.CloudControlApi;
import app.network.api.UserApi;

public final class MainViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<UserApi> repositoryProvider;
    public final Provider<CloudControlApi> preferencesProvider;

    public MainViewModelFactory(Provider<UserApi> lazyProvider, Provider<CloudControlApi> lazyProvider2) {
        this.repositoryProvider = lazyProvider;
        this.preferencesProvider = lazyProvider2;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not passed on, and get() is called on every create, so each new
        // view model receives whatever the providers yield at that moment.
        return new MainViewModel(this.repositoryProvider.get(), this.preferencesProvider.get());
    }
}

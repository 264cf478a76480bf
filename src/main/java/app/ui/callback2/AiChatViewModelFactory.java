package app.ui.callback2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.activity.AiChatViewModel;

import javax.inject.Provider;

import app.settings.ChatMessageDao;
import app.network.api.AiChatApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Builds AiChatViewModel from injected providers; the saved-state handle is not used.
 */
public final class AiChatViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AiChatApi> apiProvider;
    public final Provider<ChatMessageDao> daoProvider;

    public AiChatViewModelFactory(Provider<AiChatApi> apiProvider, Provider<ChatMessageDao> daoProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
    }

    @Override // lib.viewmodel.factory.ViewModelFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Every create call reads both providers again, so any reuse of the api or dao is decided
        // by the providers.
        return new AiChatViewModel(apiProvider.get(), daoProvider.get());
    }
}

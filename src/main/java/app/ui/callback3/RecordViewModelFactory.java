/*
 * Hilt assisted factory that produces RCFolderRecordViewModel instances, each created with the
 * OcrRepository the provider returns when create runs.
 */
package app.ui.callback3;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.fragment.RCFolderRecordViewModel;

import javax.inject.Provider;

import app.network.api.OcrRepository;

public final class RecordViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> folderProvider;

    public RecordViewModelFactory(Provider<OcrRepository> folderProvider) {
        this.folderProvider = folderProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The saved state handle is ignored; the repository is obtained only at this point, not
        // when the factory is constructed.
        return new RCFolderRecordViewModel(folderProvider.get());
    }
}

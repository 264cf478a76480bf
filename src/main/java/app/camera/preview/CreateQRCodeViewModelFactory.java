package app.camera.preview;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.activity.qrcode.CreateQRCodeFragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * The saved state handle is not used, so each call returns a new view model with no restored
 * state.
 */
public final class CreateQRCodeViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle saveStateHandle) {
        return new CreateQRCodeFragment.CreateQRCodeViewModel();
    }
}

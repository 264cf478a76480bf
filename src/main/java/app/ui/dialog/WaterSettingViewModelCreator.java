package app.ui.dialog;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class WaterSettingViewModelCreator implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle it) {
        return new WaterMarkSettingDialog.WaterSettingViewModel();
    }
}

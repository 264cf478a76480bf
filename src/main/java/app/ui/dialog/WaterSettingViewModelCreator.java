package app.ui.dialog;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog;
import com.garsalix.frame.base.ViewModelFactory;

public final class WaterSettingViewModelCreator implements ViewModelFactory {
    @Override
    public ViewModel create(SavedStateHandle it) {
        return new WaterMarkSettingDialog.WaterSettingViewModel();
    }
}

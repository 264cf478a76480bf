/*
 * Hilt assisted factory that builds a new WaterSettingViewModel on each call and ignores the
 * SavedStateHandle it is given.
 */
package app.ui.dialog;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog;

public final class WaterSettingViewModelCreator implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle it) {
        return new WaterMarkSettingDialog.WaterSettingViewModel();
    }
}

/*
 * Assisted factory that builds a SplashViewModel from an injected OcrRecordDao provider.
 */
package app.ui.callback2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.activity.SplashViewModel;
import app.settings.OcrRecordDao;

import javax.inject.Provider;

public final class SplashViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRecordDao> ocrRecordDao;

    public SplashViewModelFactory(Provider<OcrRecordDao> ocrRecordDao) {
        this.ocrRecordDao = ocrRecordDao;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored; each create call asks the provider for a DAO and passes
        // it to the new view model.
        return new SplashViewModel(this.ocrRecordDao.get());
    }
}

/*
 * Dialog listener that writes the chosen language into either the source or the target LiveData of
 * the activity's HomeTextModel, depending on the isFrom flag.
 */
package app.ui.callback2;

import androidx.lifecycle.MutableLiveData;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;

import app.util.LanguageSelectDialog;

public final class LanguageSelectCallback implements LanguageSelectDialog.LanguageSelectListener {
    public final WebTransActivity activity;

    public LanguageSelectCallback(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        // Stays null when the view model or its LiveData is absent, and in that case the selection
        // is silently dropped.
        MutableLiveData<HuDunLanguage> data = null;
        if (isFrom) {
            HomeTextModel viewModel = activity.viewModel;
            if (viewModel != null) {
                data = viewModel.getLanguageFrom();
            }
            if (data != null) {
                // LiveData.setValue throws when called off the main thread, so this listener must
                // be invoked on the UI thread.
                data.setValue(language);
            }
        } else {
            HomeTextModel viewModel = activity.viewModel;
            if (viewModel != null) {
                data = viewModel.getLanguageTo();
            }
            if (data != null) {
                data.setValue(language);
            }
        }
    }
}

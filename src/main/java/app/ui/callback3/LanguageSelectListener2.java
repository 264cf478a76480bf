/*
 * Routes a language picked in the selection dialog to the fragment's HomeTextModel: the
 * source-language LiveData when isFrom is true, otherwise the target-language one.
 */
package app.ui.callback3;

import androidx.lifecycle.MutableLiveData;

import app.util.LanguageSelectDialog;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;

public final class LanguageSelectListener2 implements LanguageSelectDialog.LanguageSelectListener {
    public final WebTranslateFragment fragment;

    public LanguageSelectListener2(WebTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        MutableLiveData<HuDunLanguage> data = null;
        if (isFrom) {
            HomeTextModel homeTextModel = fragment.homeTextModel;
            // If the fragment has no model yet, data stays null and the selection is dropped
            // without error.
            if (homeTextModel != null) {
                data = homeTextModel.getLanguageFrom();
            }
            if (data != null) {
                // LiveData.setValue must be called on the main thread.
                data.setValue(language);
            }
        } else {
            HomeTextModel homeTextModel = fragment.homeTextModel;
            if (homeTextModel != null) {
                data = homeTextModel.getLanguageTo();
            }
            if (data != null) {
                data.setValue(language);
            }
        }
    }
}

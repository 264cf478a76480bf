/*
 * Routes a language picked in the selection dialog into the fragment's HomeTextModel: source picks
 * update languageFrom, all others update languageTo.
 */
package app.ui.callback3;

import androidx.lifecycle.MutableLiveData;

import app.util.LanguageSelectDialog.LanguageSelectListener;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;

public final class TextLanguageSelectListener implements LanguageSelectListener {
    public final TextTranslateFragment fragment;

    public TextLanguageSelectListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage selectedLanguage, boolean isSource) {
        // Stays null when the fragment has no model, in which case the selection is dropped
        // without any effect.
        MutableLiveData<HuDunLanguage> data = null;
        if (isSource) {
            HomeTextModel homeModel = fragment.homeTextModel;
            if (homeModel != null) {
                data = homeModel.getLanguageFrom();
            }
        } else {
            HomeTextModel homeModel = fragment.homeTextModel;
            if (homeModel != null) {
                data = homeModel.getLanguageTo();
            }
        }
        if (data != null) {
            // setValue notifies observers at once and, as MutableLiveData requires, must be called
            // on the main thread.
            data.setValue(selectedLanguage);
        }
    }
}

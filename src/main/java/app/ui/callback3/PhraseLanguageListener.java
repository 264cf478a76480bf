/*
 * Routes a language picked in the selection dialog into the phrase fragment's shared
 * SimultaneousModel, either as the source language or as the target language.
 */
package app.ui.callback3;

import androidx.lifecycle.MutableLiveData;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;

import app.util.LanguageSelectDialog;

public final class PhraseLanguageListener implements LanguageSelectDialog.LanguageSelectListener {
    public final PhraseTransFragment fragment;

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isSource) {
        PhraseTransFragment fragment = this.fragment;
        MutableLiveData<HuDunLanguage> data = null;
        // isSource picks which LiveData is written: true writes fromLanguage and false writes
        // toLanguage. For example, choosing a language with isSource true leaves the target
        // unchanged.
        if (isSource) {
            SimultaneousModel model = fragment.simultaneousModel;
            // If the model is missing, or it returns no LiveData, the selection is dropped without
            // error.
            if (model != null) {
                data = model.getFromLanguage();
            }
            if (data != null) {
                data.setValue(huDunLanguage);
            }
        } else {
            SimultaneousModel model = fragment.simultaneousModel;
            if (model != null) {
                data = model.getToLanguage();
            }
            if (data != null) {
                data.setValue(huDunLanguage);
            }
        }
    }

    public PhraseLanguageListener(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}

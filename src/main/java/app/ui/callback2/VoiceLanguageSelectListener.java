/*
 * Applies a language picked in the language selection dialog to the voice translation screen's
 * view model. The flag passed by the dialog decides whether the pick becomes the source or the
 * target language. Setting the LiveData value notifies whatever observes that language on the
 * screen.
 */
package app.ui.callback2;

import androidx.lifecycle.MutableLiveData;

import app.util.LanguageSelectDialog;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.HomeVoiceModel;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceLanguageSelectListener implements LanguageSelectDialog.LanguageSelectListener {
    public final VoiceTranslateActivity activity;

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isFrom) {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        // isFrom selects the source language, otherwise the target language
        if (isFrom) {
            HomeVoiceModel homeVoiceModel = voiceTranslateActivity.homeVoiceModel;
            MutableLiveData<HuDunLanguage> mutableLiveData = null;
            // If the view model or its LiveData is not there yet, the pick is dropped silently
            // instead of throwing.
            if (homeVoiceModel != null) {
                mutableLiveData = homeVoiceModel.getFromLanguage();
            }
            if (mutableLiveData != null) {
                // LiveData.setValue delivers at once to active observers and must be called on the
                // main thread.
                mutableLiveData.setValue(huDunLanguage);
            }
        } else {
            HomeVoiceModel homeVoiceModel2 = voiceTranslateActivity.homeVoiceModel;
            MutableLiveData<HuDunLanguage> mutableLiveData2 = null;
            if (homeVoiceModel2 != null) {
                mutableLiveData2 = homeVoiceModel2.getToLanguage();
            }
            if (mutableLiveData2 != null) {
                mutableLiveData2.setValue(huDunLanguage);
            }
        }
    }

    public VoiceLanguageSelectListener(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }
}

/*
 * Takes a language picked in the language dialog and stores it in the voice-translation model. The
 * isSource flag decides whether it goes into the from-language or the to-language live data.
 */
package app.ui.callback3;

import androidx.lifecycle.MutableLiveData;

import app.util.LanguageSelectDialog;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.HomeVoiceModel;

public final class VoiceLanguageListener implements LanguageSelectDialog.LanguageSelectListener {
    public final VoiceTransFragment fragment;

    public VoiceLanguageListener(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isSource) {
        VoiceTransFragment fragment = this.fragment;
        MutableLiveData<HuDunLanguage> data = null;
        // If the fragment's homeVoiceModel is still null, or the model returns null live data, the
        // selection is dropped silently.
        if (isSource) {
            HomeVoiceModel model = fragment.homeVoiceModel;
            if (model != null) {
                data = model.getFromLanguage();
            }
            if (data != null) {
                // setValue must run on the main thread, so this callback has to arrive there for
                // the update to succeed.
                data.setValue(huDunLanguage);
            }
        } else {
            HomeVoiceModel model = fragment.homeVoiceModel;
            if (model != null) {
                data = model.getToLanguage();
            }
            if (data != null) {
                data.setValue(huDunLanguage);
            }
        }
    }
}

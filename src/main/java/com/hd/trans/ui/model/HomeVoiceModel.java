package com.hd.trans.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.bean.HuDunLanguage;

/**
 * State of a voice translation page: the language pair, the language being listened to, and the
 * recording state (0 idle, 1 listening).
 */
public class HomeVoiceModel extends ViewModel {
    public final MutableLiveData<HuDunLanguage> fromLanguage = new MutableLiveData<>();
    public final MutableLiveData<HuDunLanguage> toLanguage = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> recognitionLanguage = new MutableLiveData<>();
    private final MutableLiveData<Integer> state = new MutableLiveData<>();

    public MutableLiveData<HuDunLanguage> getFromLanguage() {
        return fromLanguage;
    }

    public void setFromLanguage(HuDunLanguage language) {
        fromLanguage.setValue(language);
    }

    public MutableLiveData<HuDunLanguage> getToLanguage() {
        return toLanguage;
    }

    public void setToLanguage(HuDunLanguage language) {
        toLanguage.setValue(language);
    }

    public MutableLiveData<HuDunLanguage> getRecognitionLanguage() {
        return recognitionLanguage;
    }

    public void setRecognitionLanguage(HuDunLanguage language) {
        recognitionLanguage.setValue(language);
    }

    public MutableLiveData<Integer> getState() {
        return state;
    }

    public void setState(int value) {
        state.setValue(value);
    }

    // The same state under the names the module's voice screens use (VoiceHomeActivity,
    // VoiceTransFragment): pageState is the recording state, recordLanguage the language listened to.
    public MutableLiveData<HuDunLanguage> getLanguageFrom() { return fromLanguage; }

    public void setLanguageFrom(HuDunLanguage language) { fromLanguage.setValue(language); }

    public MutableLiveData<HuDunLanguage> getLanguageTo() { return toLanguage; }

    public void setLanguageTo(HuDunLanguage language) { toLanguage.setValue(language); }

    public MutableLiveData<Integer> getPageState() { return state; }

    public void setPageState(int value) { state.setValue(value); }

    public MutableLiveData<HuDunLanguage> getRecordLanguage() { return recognitionLanguage; }

    public void setRecordLanguage(HuDunLanguage language) { recognitionLanguage.setValue(language); }
}

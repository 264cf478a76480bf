package com.hd.trans.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.bean.HuDunLanguage;

/**
 * Languages of simultaneous interpretation: the pair picked on the home screen (from / to) is the
 * pair the interpreting screen listens and translates in (source / target).
 */
public class SimultaneousModel extends ViewModel {
    public final MutableLiveData<HuDunLanguage> fromLanguage = new MutableLiveData<>();
    public final MutableLiveData<HuDunLanguage> toLanguage = new MutableLiveData<>();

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

    public MutableLiveData<HuDunLanguage> getSourceLanguage() {
        return fromLanguage;
    }

    public void setSourceLanguage(HuDunLanguage language) {
        fromLanguage.setValue(language);
    }

    public MutableLiveData<HuDunLanguage> getTargetLanguage() {
        return toLanguage;
    }

    public void setTargetLanguage(HuDunLanguage language) {
        toLanguage.setValue(language);
    }
}

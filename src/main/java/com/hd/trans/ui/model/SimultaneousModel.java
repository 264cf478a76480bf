package com.hd.trans.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.bean.HuDunLanguage;

/**
 * Languages of simultaneous interpretation: the pair of the home screen (from / to) and the pair
 * of the interpreting screen (source / target).
 */
public class SimultaneousModel extends ViewModel {
    private final MutableLiveData<HuDunLanguage> fromLanguage = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> toLanguage = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> sourceLanguage = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> targetLanguage = new MutableLiveData<>();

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
        return sourceLanguage;
    }

    public void setSourceLanguage(HuDunLanguage language) {
        sourceLanguage.setValue(language);
    }

    public MutableLiveData<HuDunLanguage> getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(HuDunLanguage language) {
        targetLanguage.setValue(language);
    }
}

/*
 * Holds a text translation screen's languages, translation state, shown record and recent records
 * as LiveData for observers to watch. Every setter calls setValue, so it must run on the main
 * thread. Each getter hands out the mutable holder itself, so callers may also set values
 * directly.
 */
package com.hd.trans.ui.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;

import java.util.List;

/**
 * State of a text translation screen: the two languages, the translation state (0 input, 1
 * translating, 2 result shown), the record on show and the recent records.
 */
public class HomeTextModel extends ViewModel {
    private final MutableLiveData<HuDunLanguage> languageFrom = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> languageTo = new MutableLiveData<>();
    /**
     * Starts at 0, so observers get the input state before any setter is called; the other holders
     * start with no value and notify observers only once set.
     */
    private final MutableLiveData<Integer> translateState = new MutableLiveData<>(0);
    private final MutableLiveData<TranslateRecord> operateRecord = new MutableLiveData<>();
    private final MutableLiveData<List<TranslateRecord>> listTranslateRecord = new MutableLiveData<>();

    public MutableLiveData<HuDunLanguage> getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(HuDunLanguage language) {
        languageFrom.setValue(language);
    }

    public MutableLiveData<HuDunLanguage> getLanguageTo() {
        return languageTo;
    }

    public void setLanguageTo(HuDunLanguage language) {
        languageTo.setValue(language);
    }

    public MutableLiveData<Integer> getTranslateState() {
        return translateState;
    }

    public void setTranslateState(int state) {
        translateState.setValue(state);
    }

    public MutableLiveData<TranslateRecord> getOperateRecord() {
        return operateRecord;
    }

    public void setOperateRecord(TranslateRecord record) {
        operateRecord.setValue(record);
    }

    public MutableLiveData<List<TranslateRecord>> getListTranslateRecord() {
        return listTranslateRecord;
    }

    /**
     * Replaces the whole list; observers receive the new list object, not what changed between the
     * old and new lists.
     */
    public void setListTranslateRecord(List<TranslateRecord> records) {
        listTranslateRecord.setValue(records);
    }
}

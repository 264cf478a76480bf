package com.hd.trans.ui.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;

/**
 * State of the photo translation screens: the source and target languages, and the file record
 * being shown or edited.
 */
public class PictureTransModel extends ViewModel {
    private final MutableLiveData<HuDunLanguage> languageFrom = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> languageTo = new MutableLiveData<>();
    private final MutableLiveData<FileTranslateRecord> operateRecord = new MutableLiveData<>();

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

    public MutableLiveData<FileTranslateRecord> getOperateRecord() {
        return operateRecord;
    }

    /** Loads the file record made at createTime into operateRecord (null when there is none). */
    public void getFileTranslateRecordByTime(long createTime) {
        operateRecord.setValue(DataBaseMgr.getInstance().getFileTranslateRecordByTime(createTime));
    }
}

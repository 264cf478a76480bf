/*
 * Keeps the photo translation screens' languages, shown record and history list as LiveData, and
 * reads and deletes FileTranslateRecord rows through DataBaseMgr's singleton. Reads and deletes
 * run on the calling thread, and results are published with setValue, so the loading methods must
 * be called on the main thread.
 */
package com.hd.trans.ui.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;

import java.util.Collections;
import java.util.List;

import common.dialog.callback.DeleteCallback;

/**
 * State of the photo translation screens: the source and target languages, the record on show
 * and the history's records.
 */
public class PictureTransModel extends ViewModel {
    private final MutableLiveData<HuDunLanguage> languageFrom = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> languageTo = new MutableLiveData<>();
    private final MutableLiveData<FileTranslateRecord> operateRecord = new MutableLiveData<>();
    private final MutableLiveData<List<FileTranslateRecord>> listFileTranslateRecord = new MutableLiveData<>();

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

    /** Shows the stored record created at that time; none found leaves the page as it is. */
    public void getFileTranslateRecordByTime(long createTime) {
        // The database read runs synchronously on the calling thread before anything is published.
        FileTranslateRecord record = DataBaseMgr.getInstance().getFileTranslateRecordByTime(createTime);
        if (record != null) {
            operateRecord.setValue(record);
        }
    }

    public MutableLiveData<List<FileTranslateRecord>> getListFileTranslateRecord() {
        return listFileTranslateRecord;
    }

    /** Loads the history's records into {@link #getListFileTranslateRecord()}. */
    public void getFileTranslateRecord() {
        // The list is published as DataBaseMgr returns it, replacing any earlier list; observers
        // are not told which records changed.
        listFileTranslateRecord.setValue(DataBaseMgr.getInstance().getFileTranslateRecords());
    }

    public void deleteFileTranslateRecord(FileTranslateRecord record, DeleteCallback callback) {
        // A single record goes through the list path, so both methods delete through the same
        // DataBaseMgr call and notify the callback the same way.
        deleteFileTranslateRecords(Collections.singletonList(record), callback);
    }

    public void deleteFileTranslateRecords(List<FileTranslateRecord> records, DeleteCallback callback) {
        DataBaseMgr.getInstance().deleteFileTranslateRecords(records);
        // The callback fires right after the delete call returns, on the caller's thread; the
        // history list is not reloaded here, so a caller that wants it fresh calls
        // getFileTranslateRecord again.
        callback.onDelete();
    }
}

/*
 * Keeps one greenDAO session for the translation module behind a single shared instance. init must
 * run before anything else, since every other method uses the session it opens. The class stores
 * languages, a list of recently picked languages, translation records, file translation records
 * and per-code use counters that only count down to zero. The recent list is turned back into
 * languages by name. For pickers, languages are filtered by fits according to what each mode needs
 * and grouped by their letter in a sorted map.
 */
package com.hd.trans.db;

import android.content.Context;
import android.text.TextUtils;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageGroup;
import com.hd.trans.db.bean.LanguageRecord;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.db.greenDao.DaoMaster;
import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.FileTranslateRecordDao;
import com.hd.trans.db.greenDao.HuDunLanguageDao;
import com.hd.trans.db.greenDao.LanguageRecordDao;
import com.hd.trans.db.greenDao.Limit4UseBeanDao;
import com.hd.trans.db.greenDao.TranslateRecordDao;
import com.hd.trans.framework.dialog.LanguageDialogType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The translation module's database (greenDAO): languages, recently picked languages, translation
 * and file translation records, and the use-limit counters.
 */
public final class DataBaseMgr {
    /**
     * Created eagerly, but its session stays null until init runs, so any query made before init
     * throws NullPointerException.
     */
    private static final DataBaseMgr INSTANCE = new DataBaseMgr();
    private static final String AUTO_DETECT = "自动检测";
    private DaoSession daoSession;

    public static DataBaseMgr getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        // Uses the application context so the helper does not keep an activity alive.
        // getWritableDb opens the database file, creating it if needed. Calling init again
        // replaces the session with a new one.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "hudun_trans.db");
        INSTANCE.daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    // ---- use limits ----

    /** Sets the free uses of a code (count, and time in ms for the timed codes). */
    public void setLimit(int code, long time, int count) {
        // Updates the existing row for the code, or builds a new one with a null id that greenDAO
        // fills on insert; insertOrReplace then writes either case. For example, setLimit(3,
        // 60000, 5) on an empty table stores code 3 with count 5 and time 60000.
        Limit4UseBean bean = getLimit2Code(code);
        if (bean == null) {
            bean = new Limit4UseBean(null, code, count, time);
        } else {
            bean.setCount(count);
            bean.setTime(time);
        }
        daoSession.getLimit4UseBeanDao().insertOrReplace(bean);
    }

    /**
     * unique() returns null when no row has the code, and limit(1) keeps it to at most one row
     * when several share the code.
     */
    public Limit4UseBean getLimit2Code(int code) {
        return daoSession.getLimit4UseBeanDao().queryBuilder()
                .where(Limit4UseBeanDao.Properties.Code.eq(code)).limit(1).unique();
    }

    public void subLimitCount(Limit4UseBean bean) {
        // Clamped at zero, so a count of 0 stays 0 instead of becoming -1. The bean must already
        // be stored, because update rewrites an existing row by its key.
        bean.setCount(Math.max(bean.getCount() - 1, 0));
        daoSession.getLimit4UseBeanDao().update(bean);
    }

    public void subLimitTime(Limit4UseBean bean, long used) {
        // Example: a time of 60000 minus 75000 used is stored as 0, not -15000.
        bean.setTime(Math.max(bean.getTime() - used, 0));
        daoSession.getLimit4UseBeanDao().update(bean);
    }

    // ---- languages ----

    /** All stored languages (the flag is kept for the callers; every row is returned). */
    public List<HuDunLanguage> getAllLanguages(boolean all) {
        return daoSession.getHuDunLanguageDao().loadAll();
    }

    public void deleteAllLanguages() {
        daoSession.getHuDunLanguageDao().deleteAll();
    }

    public void addLanguages(List<HuDunLanguage> languages) {
        // In one transaction, replaces rows whose id already exists and inserts the rest.
        daoSession.getHuDunLanguageDao().insertOrReplaceInTx(languages);
    }

    /**
     * Returns null when no language has exactly that name; if several do, the first is returned.
     */
    public HuDunLanguage getLanguageByName(String name) {
        return daoSession.getHuDunLanguageDao().queryBuilder()
                .where(HuDunLanguageDao.Properties.Name.eq(name)).limit(1).unique();
    }

    public HuDunLanguage getLanguageByTransCode(String code) {
        return daoSession.getHuDunLanguageDao().queryBuilder()
                .where(HuDunLanguageDao.Properties.TranslateCode.eq(code)).limit(1).unique();
    }

    /** Remembers a picked language (once, the latest first) for the picker's recently used group. */
    public void addLanguageRecord(HuDunLanguage language, boolean isVoice) {
        if (language == null) {
            return;
        }
        LanguageRecordDao dao = daoSession.getLanguageRecordDao();
        // Deletes any earlier row with the same name and mode before inserting, so each language
        // appears once per mode. Its new time moves it to the front of the newest-first list that
        // recordLanguages reads.
        dao.queryBuilder().where(LanguageRecordDao.Properties.LanguageName.eq(language.getName()),
                LanguageRecordDao.Properties.IsVoice.eq(isVoice)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(new LanguageRecord(null, language.getName(), isVoice, System.currentTimeMillis()));
    }

    /**
     * Reads one mode's records newest first and swaps each for the stored language of the same
     * name. Records whose name matches no language are skipped, so the result can be shorter than
     * the record list.
     */
    private List<HuDunLanguage> recordLanguages(boolean isVoice) {
        List<HuDunLanguage> result = new ArrayList<>();
        for (LanguageRecord record : daoSession.getLanguageRecordDao().queryBuilder()
                .where(LanguageRecordDao.Properties.IsVoice.eq(isVoice))
                .orderDesc(LanguageRecordDao.Properties.TriggerTime).list()) {
            HuDunLanguage language = getLanguageByName(record.getLanguageName());
            if (language != null) {
                result.add(language);
            }
        }
        return result;
    }

    /**
     * Applies fits to the recent languages with the voice or text rules chosen by isVoice, along
     * with the nation flag and the filter list.
     */
    public List<HuDunLanguage> getCommonRecordLanguages(boolean isNation, boolean isVoice, boolean isFromSide,
                                                        HuDunLanguage from, HuDunLanguage to, List<String> filterList) {
        List<HuDunLanguage> result = new ArrayList<>();
        for (HuDunLanguage language : recordLanguages(isVoice)) {
            if (fits(language, isVoice ? LanguageDialogType.VOICE : LanguageDialogType.TEXT, isNation, filterList)) {
                result.add(language);
            }
        }
        return result;
    }

    /**
     * Always reads the text-mode records (isVoice false), whatever the type. It then applies fits
     * for the given type without the nation flag or a filter list.
     */
    public List<HuDunLanguage> getCommonRecordLanguages(LanguageDialogType type, boolean isFromSide) {
        List<HuDunLanguage> result = new ArrayList<>();
        for (HuDunLanguage language : recordLanguages(false)) {
            if (fits(language, type, false, null)) {
                result.add(language);
            }
        }
        return result;
    }

    /** Whether a language is offered by a picker of the given type. */
    private static boolean fits(HuDunLanguage language, LanguageDialogType type, boolean isNation, List<String> filterList) {
        if (filterList != null && filterList.contains(language.getName())) {
            return false;
        }
        if (isNation && !language.getIsNation()) {
            return false;
        }
        boolean auto = AUTO_DETECT.equals(language.getName());
        switch (type) {
            case VOICE:
            case TO_VOICE:
                return !TextUtils.isEmpty(language.getAliAppKey());
            case FILE:
            case TO_FILE:
                return !TextUtils.isEmpty(language.getFileRecognitionCode());
            case TEXT:
            case WORD:
                return !TextUtils.isEmpty(language.getTranslateCode());
            default:
                return !auto && !TextUtils.isEmpty(language.getTranslateCode());
        }
    }

    /** The languages that fit, grouped by their letter in letter order. */
    private List<LanguageGroup> groups(LanguageDialogType type, boolean isNation, List<String> filterList, HuDunLanguage except) {
        // The TreeMap keeps the groups in key order regardless of query order. Languages with no
        // letter go under "#", which sorts before "A" in String order.
        TreeMap<String, LanguageGroup> groups = new TreeMap<>();
        for (HuDunLanguage language : daoSession.getHuDunLanguageDao().queryBuilder()
                .orderAsc(HuDunLanguageDao.Properties.Letter).list()) {
            // except drops the language with the same name as the given one, even when that
            // language fits the type.
            if (!fits(language, type, isNation, filterList)
                    || (except != null && language.getName().equals(except.getName()))) {
                continue;
            }
            String letter = TextUtils.isEmpty(language.getLetter()) ? "#" : language.getLetter();
            LanguageGroup group = groups.get(letter);
            if (group == null) {
                group = new LanguageGroup(letter);
                groups.put(letter, group);
            }
            group.getChildNode().add(language);
        }
        // Example: languages with letters B, A, A and one empty letter give the groups #, A (two
        // languages) and B, in that order.
        return new ArrayList<>(groups.values());
    }

    public List<LanguageGroup> getLanguageGroups(LanguageDialogType type, boolean isFromSide) {
        // Groups by the picker type alone, with no nation flag, no filter list and no excluded
        // language.
        return groups(type, false, null, null);
    }

    public List<LanguageGroup> getLanguageGroups(boolean isNation, boolean isVoice, HuDunLanguage other, List<String> filterList) {
        // Takes the voice or text rules from isVoice together with the nation flag and the filter
        // list, and excludes no language.
        return groups(isVoice ? LanguageDialogType.VOICE : LanguageDialogType.TEXT, isNation, filterList, null);
    }

    /** Phrase mode: the languages other than the one on the opposite side, in one group. */
    public List<LanguageGroup> getLanguageGroups(HuDunLanguage other) {
        // Merges every TO_TEXT group into one unnamed group, keeping the letter order. TO_TEXT
        // falls to the default branch of fits, so AUTO_DETECT and languages without a translate
        // code are left out. If nothing fits, the list still holds one empty group.
        LanguageGroup all = new LanguageGroup("");
        for (LanguageGroup group : groups(LanguageDialogType.TO_TEXT, false, null, other)) {
            all.getChildNode().addAll(group.getChildNode());
        }
        List<LanguageGroup> result = new ArrayList<>();
        result.add(all);
        return result;
    }

    // ---- translation records ----

    /** Gives the record the id of a stored one with the same text and languages, so adding it replaces that one. */
    public boolean isContain(TranslateRecord record) {
        // Matches on the original text and both language ids, and only the first match counts.
        // Besides the id, nothing from the stored row is copied, so the later replace writes the
        // caller's values, including its time. The record passed in is changed.
        TranslateRecord stored = daoSession.getTranslateRecordDao().queryBuilder().where(
                TranslateRecordDao.Properties.ContentOrig.eq(record.getContentOrig()),
                TranslateRecordDao.Properties.LanguageFromId.eq(record.getLanguageFromId()),
                TranslateRecordDao.Properties.LanguageToId.eq(record.getLanguageToId())).limit(1).unique();
        if (stored == null) {
            return false;
        }
        record.setId(stored.getId());
        return true;
    }

    public void addTranslateRecord(TranslateRecord record) {
        // A record with a null id is inserted as a new row; one with an id overwrites the row with
        // that key.
        daoSession.getTranslateRecordDao().insertOrReplace(record);
    }

    public void updateTranslateRecord(TranslateRecord record) {
        // The record must carry a stored id, since update rewrites the row with that key.
        daoSession.getTranslateRecordDao().update(record);
    }

    public void deleteRecord(TranslateRecord record) {
        daoSession.getTranslateRecordDao().delete(record);
    }

    public void deleteRecords(List<TranslateRecord> records) {
        daoSession.getTranslateRecordDao().deleteInTx(records);
    }

    /** The voice (or text) records, newest first. */
    public List<TranslateRecord> getAllRecords(boolean isVoice) {
        return daoSession.getTranslateRecordDao().queryBuilder()
                .where(TranslateRecordDao.Properties.IsVoice.eq(isVoice))
                .orderDesc(TranslateRecordDao.Properties.TriggerTime).list();
    }

    /**
     * Both the voice flag and the nation flag must match.
     */
    public List<TranslateRecord> getAllRecords(boolean isVoice, boolean isNation) {
        return daoSession.getTranslateRecordDao().queryBuilder()
                .where(TranslateRecordDao.Properties.IsVoice.eq(isVoice), TranslateRecordDao.Properties.IsNation.eq(isNation))
                .orderDesc(TranslateRecordDao.Properties.TriggerTime).list();
    }

    /**
     * Returns collected records of both voice and text modes, newest first.
     */
    public List<TranslateRecord> getCollectedRecords() {
        return daoSession.getTranslateRecordDao().queryBuilder()
                .where(TranslateRecordDao.Properties.IsCollected.eq(true))
                .orderDesc(TranslateRecordDao.Properties.TriggerTime).list();
    }

    /** Takes the records out of the favourites (the records stay). */
    public void deleteCollectRecords(List<TranslateRecord> records) {
        for (TranslateRecord record : records) {
            // The flags are cleared on the caller's objects too, and all the rows are then written
            // in one transaction.
            record.setIsCollected(false);
        }
        daoSession.getTranslateRecordDao().updateInTx(records);
    }

    // ---- file translation records ----

    public void addFileTranslateRecord(FileTranslateRecord record) {
        // Uses insert rather than insertOrReplace, so this is meant for records with no id yet.
        // Later changes go through updateFileTranslateRecord.
        daoSession.getFileTranslateRecordDao().insert(record);
    }

    public void updateFileTranslateRecord(FileTranslateRecord record) {
        daoSession.getFileTranslateRecordDao().update(record);
    }

    public FileTranslateRecord getFileTranslateRecordByTime(long createTime) {
        // Returns null when no record has that creation time; if several share it, one of them is
        // returned.
        return daoSession.getFileTranslateRecordDao().queryBuilder()
                .where(FileTranslateRecordDao.Properties.CreateTime.eq(createTime)).limit(1).unique();
    }

    /** The file (photo) translation records, newest first. */
    public List<FileTranslateRecord> getFileTranslateRecords() {
        return daoSession.getFileTranslateRecordDao().queryBuilder()
                .orderDesc(FileTranslateRecordDao.Properties.CreateTime).list();
    }

    public void deleteFileTranslateRecords(List<FileTranslateRecord> records) {
        // Deletes by the records' ids in one transaction and does not touch the files their paths
        // point to.
        daoSession.getFileTranslateRecordDao().deleteInTx(records);
    }
}

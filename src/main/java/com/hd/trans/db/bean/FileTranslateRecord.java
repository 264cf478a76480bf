/*
 * Describes one stored file or photo translation as a greenDAO entity: the paths of its files, its
 * source and translated text, creation and update times, and four language links kept as ids. Each
 * link is loaded lazily from the language table through the session greenDAO attaches with
 * __setDaoSession. The loaded language is cached together with the key it was loaded for, so after
 * an id changes the next getter loads again. A record built with new and never inserted or loaded
 * has no session, and its language getters throw when they need to load.
 */
package com.hd.trans.db.bean;

import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.FileTranslateRecordDao;
import com.hd.trans.db.greenDao.HuDunLanguageDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/** A photo or file translation: its files, its texts and its languages. */
@Entity
public class FileTranslateRecord {
    /**
     * Null until the record is inserted, when greenDAO assigns the row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String fileName;
    /**
     * The path fields are plain strings; this class never reads or writes the files they name.
     */
    private String originalFilePath;
    private String translateFilePath;
    private String metaFilePath;
    private String inpaintedFilePath;
    private String originalText;
    private String translateText;
    /**
     * Text languages and file languages are separate pairs, so a record can hold different
     * languages for its text and for its file.
     */
    private Long textLanguageFromId;
    /**
     * joinProperty ties this object to textLanguageFromId, and the loading getter below reads that
     * id.
     */
    @ToOne(joinProperty = "textLanguageFromId")
    private HuDunLanguage textLanguageFrom;
    private Long textLanguageToId;
    @ToOne(joinProperty = "textLanguageToId")
    private HuDunLanguage textLanguageTo;
    private Long fileLanguageFromId;
    @ToOne(joinProperty = "fileLanguageFromId")
    private HuDunLanguage fileLanguageFrom;
    private Long fileLanguageToId;
    @ToOne(joinProperty = "fileLanguageToId")
    private HuDunLanguage fileLanguageTo;
    /**
     * createTime is the sort key in getFileTranslateRecords and the lookup key in
     * getFileTranslateRecordByTime.
     */
    private long createTime;
    private long updateTime;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient FileTranslateRecordDao myDao;
    /**
     * Each resolved key holds the id its cached language was loaded for. While it is null, the
     * getter loads on its next call.
     */
    private transient Long textLanguageFrom__resolvedKey;
    private transient Long textLanguageTo__resolvedKey;
    private transient Long fileLanguageFrom__resolvedKey;
    private transient Long fileLanguageTo__resolvedKey;

    /**
     * Fills only the ids, so each language object stays unloaded until its getter runs.
     */
    public FileTranslateRecord(Long id, String fileName, String originalFilePath, String translateFilePath, String metaFilePath, String inpaintedFilePath, String originalText, String translateText, Long textLanguageFromId, Long textLanguageToId, Long fileLanguageFromId, Long fileLanguageToId, long createTime, long updateTime) {
        this.id = id;
        this.fileName = fileName;
        this.originalFilePath = originalFilePath;
        this.translateFilePath = translateFilePath;
        this.metaFilePath = metaFilePath;
        this.inpaintedFilePath = inpaintedFilePath;
        this.originalText = originalText;
        this.translateText = translateText;
        this.textLanguageFromId = textLanguageFromId;
        this.textLanguageToId = textLanguageToId;
        this.fileLanguageFromId = fileLanguageFromId;
        this.fileLanguageToId = fileLanguageToId;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Lets a record be built field by field before it is inserted.
     */
    public FileTranslateRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public String getTranslateFilePath() {
        return translateFilePath;
    }

    public void setTranslateFilePath(String translateFilePath) {
        this.translateFilePath = translateFilePath;
    }

    public String getMetaFilePath() {
        return metaFilePath;
    }

    public void setMetaFilePath(String metaFilePath) {
        this.metaFilePath = metaFilePath;
    }

    public String getInpaintedFilePath() {
        return inpaintedFilePath;
    }

    public void setInpaintedFilePath(String inpaintedFilePath) {
        this.inpaintedFilePath = inpaintedFilePath;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public Long getTextLanguageFromId() {
        return textLanguageFromId;
    }

    /**
     * Changing the id does not clear the cached language; the getter sees that the key differs
     * from the resolved key and reloads.
     */
    public void setTextLanguageFromId(Long textLanguageFromId) {
        this.textLanguageFromId = textLanguageFromId;
    }

    public Long getTextLanguageToId() {
        return textLanguageToId;
    }

    public void setTextLanguageToId(Long textLanguageToId) {
        this.textLanguageToId = textLanguageToId;
    }

    public Long getFileLanguageFromId() {
        return fileLanguageFromId;
    }

    public void setFileLanguageFromId(Long fileLanguageFromId) {
        this.fileLanguageFromId = fileLanguageFromId;
    }

    public Long getFileLanguageToId() {
        return fileLanguageToId;
    }

    public void setFileLanguageToId(Long fileLanguageToId) {
        this.fileLanguageToId = fileLanguageToId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** To-one relationship, resolved on first access. */
    public HuDunLanguage getTextLanguageFrom() {
        // Example: id 5 is loaded once and the resolved key becomes 5, so later calls with id 5
        // return the cache without a query. After the id becomes 7, the next call loads language
        // 7. A null id keeps the resolved key null, so the load runs again on every call.
        Long __key = this.textLanguageFromId;
        if (textLanguageFrom__resolvedKey == null || !textLanguageFrom__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage textLanguageFromNew = targetDao.load(__key);
            // Only the pair of assignments is locked and the load runs outside the lock, so two
            // threads may both load, but the object and its key are always written together.
            synchronized (this) {
                textLanguageFrom = textLanguageFromNew;
                textLanguageFrom__resolvedKey = __key;
            }
        }
        return textLanguageFrom;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setTextLanguageFrom(HuDunLanguage textLanguageFrom) {
        // Sets the object, the id and the resolved key together, so the next getter returns this
        // object without a query. Passing null clears the id as well.
        synchronized (this) {
            this.textLanguageFrom = textLanguageFrom;
            textLanguageFromId = textLanguageFrom == null ? null : textLanguageFrom.getId();
            textLanguageFrom__resolvedKey = textLanguageFromId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public HuDunLanguage getTextLanguageTo() {
        // Loads and caches the language for textLanguageToId the same way getTextLanguageFrom
        // does.
        Long __key = this.textLanguageToId;
        if (textLanguageTo__resolvedKey == null || !textLanguageTo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage textLanguageToNew = targetDao.load(__key);
            synchronized (this) {
                textLanguageTo = textLanguageToNew;
                textLanguageTo__resolvedKey = __key;
            }
        }
        return textLanguageTo;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setTextLanguageTo(HuDunLanguage textLanguageTo) {
        // Keeps the object, textLanguageToId and its resolved key in step, as setTextLanguageFrom
        // does.
        synchronized (this) {
            this.textLanguageTo = textLanguageTo;
            textLanguageToId = textLanguageTo == null ? null : textLanguageTo.getId();
            textLanguageTo__resolvedKey = textLanguageToId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public HuDunLanguage getFileLanguageFrom() {
        // Loads and caches the language for fileLanguageFromId the same way getTextLanguageFrom
        // does.
        Long __key = this.fileLanguageFromId;
        if (fileLanguageFrom__resolvedKey == null || !fileLanguageFrom__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage fileLanguageFromNew = targetDao.load(__key);
            synchronized (this) {
                fileLanguageFrom = fileLanguageFromNew;
                fileLanguageFrom__resolvedKey = __key;
            }
        }
        return fileLanguageFrom;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setFileLanguageFrom(HuDunLanguage fileLanguageFrom) {
        // Keeps the object, fileLanguageFromId and its resolved key in step.
        synchronized (this) {
            this.fileLanguageFrom = fileLanguageFrom;
            fileLanguageFromId = fileLanguageFrom == null ? null : fileLanguageFrom.getId();
            fileLanguageFrom__resolvedKey = fileLanguageFromId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public HuDunLanguage getFileLanguageTo() {
        // Loads and caches the language for fileLanguageToId the same way getTextLanguageFrom
        // does.
        Long __key = this.fileLanguageToId;
        if (fileLanguageTo__resolvedKey == null || !fileLanguageTo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage fileLanguageToNew = targetDao.load(__key);
            synchronized (this) {
                fileLanguageTo = fileLanguageToNew;
                fileLanguageTo__resolvedKey = __key;
            }
        }
        return fileLanguageTo;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setFileLanguageTo(HuDunLanguage fileLanguageTo) {
        // Keeps the object, fileLanguageToId and its resolved key in step.
        synchronized (this) {
            this.fileLanguageTo = fileLanguageTo;
            fileLanguageToId = fileLanguageTo == null ? null : fileLanguageTo.getId();
            fileLanguageTo__resolvedKey = fileLanguageToId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // greenDAO calls this when it attaches the entity. A null session detaches it, and the
        // language getters then throw the next time they need to load.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getFileTranslateRecordDao() : null;
    }
}

package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.HuDunLanguageDao;
import com.hd.trans.db.greenDao.TranslateRecordDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class TranslateRecord implements MultiItemEntity {

    @Id(autoincrement = true)
    private Long id;

    //是否语音输入
    private boolean isVoice;

    
    private Long languageFromId;
    //原语言
    @ToOne(joinProperty = "languageFromId")
    private HuDunLanguage languageFrom;

    private Long languageToId;
    //目标语言
    @ToOne(joinProperty = "languageToId")
    private HuDunLanguage languageTo;

    //翻译开始时间
    private long triggerTime=0;
    //原文（识别出来的原文）
    private String contentOrig;
    //目标
    private String contentTranslate;
    //是否收藏
    private boolean isCollected;
    //是否是反翻译
    private boolean isReverse;

    //翻译状态
    private int translateState;
    //是否国标码识别
    private boolean isNation;
    //是否选中
    @Transient
    private transient boolean isSelect;

    @Override
    public int getItemType() {
        return isReverse?1:0;
    }
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    @Generated(hash = 2093689179)
    private transient TranslateRecordDao myDao;
    private transient Long languageFrom__resolvedKey;
    private transient Long languageTo__resolvedKey;

    @Generated(hash = 1223774678)
    public TranslateRecord(Long id, boolean isVoice, Long languageFromId, Long languageToId,
            long triggerTime, String contentOrig, String contentTranslate, boolean isCollected,
            boolean isReverse, int translateState, boolean isNation) {
        this.id = id;
        this.isVoice = isVoice;
        this.languageFromId = languageFromId;
        this.languageToId = languageToId;
        this.triggerTime = triggerTime;
        this.contentOrig = contentOrig;
        this.contentTranslate = contentTranslate;
        this.isCollected = isCollected;
        this.isReverse = isReverse;
        this.translateState = translateState;
        this.isNation = isNation;
    }

    @Generated(hash = 465652877)
    public TranslateRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
    }

    public Long getLanguageFromId() {
        return languageFromId;
    }

    public void setLanguageFromId(Long languageFromId) {
        this.languageFromId = languageFromId;
    }

    public Long getLanguageToId() {
        return languageToId;
    }

    public void setLanguageToId(Long languageToId) {
        this.languageToId = languageToId;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public String getContentOrig() {
        return contentOrig;
    }

    public void setContentOrig(String contentOrig) {
        this.contentOrig = contentOrig;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public boolean getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public boolean getIsReverse() {
        return isReverse;
    }

    public void setIsReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }

    public boolean getIsNation() {
        return isNation;
    }

    public void setIsNation(boolean isNation) {
        this.isNation = isNation;
    }

    public int getTranslateState() {
        return translateState;
    }

    public void setTranslateState(int translateState) {
        this.translateState = translateState;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1082877143)
    public HuDunLanguage getLanguageFrom() {
        Long __key = this.languageFromId;
        if (languageFrom__resolvedKey == null || !languageFrom__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage languageFromNew = targetDao.load(__key);
            synchronized (this) {
                languageFrom = languageFromNew;
                languageFrom__resolvedKey = __key;
            }
        }
        return languageFrom;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1632799997)
    public void setLanguageFrom(HuDunLanguage languageFrom) {
        synchronized (this) {
            this.languageFrom = languageFrom;
            languageFromId = languageFrom == null ? null : languageFrom.getId();
            languageFrom__resolvedKey = languageFromId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 48414363)
    public HuDunLanguage getLanguageTo() {
        Long __key = this.languageToId;
        if (languageTo__resolvedKey == null || !languageTo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HuDunLanguageDao targetDao = daoSession.getHuDunLanguageDao();
            HuDunLanguage languageToNew = targetDao.load(__key);
            synchronized (this) {
                languageTo = languageToNew;
                languageTo__resolvedKey = __key;
            }
        }
        return languageTo;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2104708121)
    public void setLanguageTo(HuDunLanguage languageTo) {
        synchronized (this) {
            this.languageTo = languageTo;
            languageToId = languageTo == null ? null : languageTo.getId();
            languageTo__resolvedKey = languageToId;
        }
    }

    @Override
    public String toString() {
        return "TranslateRecord{" +
                "id=" + id +
                ", isVoice=" + isVoice +
                ", languageFromId=" + languageFromId +
                ", languageFrom=" + languageFrom +
                ", languageToId=" + languageToId +
                ", languageTo=" + languageTo +
                ", triggerTime=" + triggerTime +
                ", contentOrig='" + contentOrig + '\'' +
                ", contentTranslate='" + contentTranslate + '\'' +
                ", isCollected=" + isCollected +
                ", isReverse=" + isReverse +
                ", translateState=" + translateState +
                ", isSelect=" + isSelect +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                ", languageFrom__resolvedKey=" + languageFrom__resolvedKey +
                ", languageTo__resolvedKey=" + languageTo__resolvedKey +
                '}';
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2055204101)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTranslateRecordDao() : null;
    }
}

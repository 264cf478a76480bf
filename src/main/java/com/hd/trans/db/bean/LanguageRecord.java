/*
 * A greenDAO entity row recording one language pick: the language's name, whether it was picked
 * for voice, and the time of the pick, under an id the database assigns.
 */
package com.hd.trans.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** A language the user picked, for the "常用语言" (recently used) group of the language picker. */
@Entity
public class LanguageRecord {
    /**
     * Leaving the id null on a new row lets greenDAO assign the next number when the row is
     * inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private String languageName;
    /**
     * LanguageDialog and SelectLanguageDialog set this when the pick comes from a voice picker, so
     * voice and text picks can be told apart.
     */
    private boolean isVoice;
    private long triggerTime;

    /**
     * Sets every column at once; the empty constructor below leaves them all at their defaults for
     * a reader that fills them through the setters.
     */
    public LanguageRecord(Long id, String languageName, boolean isVoice, long triggerTime) {
        this.id = id;
        this.languageName = languageName;
        this.isVoice = isVoice;
        this.triggerTime = triggerTime;
    }

    public LanguageRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public boolean getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

}

/*
 * A greenDAO entity row keeping the free uses left for one limit code: how many uses remain and,
 * for codes limited by time, how much time remains, in milliseconds.
 */
package com.hd.trans.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** Free uses left of one limit code: a count, and a time budget in milliseconds for the timed codes. */
@Entity
public class Limit4UseBean {
    /**
     * Leaving the id null on a new row lets greenDAO assign it on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The limit code this row counts for, the same code given to Limit4Use.setLimitRule.
     */
    private int code;
    private int count;
    /**
     * Remaining time budget in milliseconds, e.g. 60000 for one minute of free use.
     */
    private long time;

    public Limit4UseBean(Long id, int code, int count, long time) {
        this.id = id;
        this.code = code;
        this.count = count;
        this.time = time;
    }

    public Limit4UseBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}

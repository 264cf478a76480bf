package com.hd.trans.limit4Use;

import com.hd.trans.db.DataBaseMgr;

/**
 * Sets the free uses of a limit code: a count of uses and, for the timed codes, a time budget in
 * milliseconds. The counters are kept in the database (Limit4UseBean) and spent through DataBaseMgr.
 */
public final class Limit4Use {
    private static final Limit4Use INSTANCE = new Limit4Use();

    public static Limit4Use getInstance() {
        return INSTANCE;
    }

    public void setLimitRule(int code, long time, int count) {
        DataBaseMgr.getInstance().setLimit(code, time, count);
    }

    public void setLimitAllRule(LimitSettingAll setting) {
        setting.setting();
    }
}

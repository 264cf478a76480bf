package com.hd.trans.limit4Use;

/** One limit setting, applied by Limit4Use.setLimitAllRule. */
public interface LimitSettingAll {
    void setting();
}

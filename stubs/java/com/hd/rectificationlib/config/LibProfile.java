/* Stand-in for the maker's rectification module's local profile: the shown values, kept in SharedPreferences. */
package com.hd.rectificationlib.config;

import android.content.Context;
import android.content.SharedPreferences;

public class LibProfile {
    private final SharedPreferences prefs;

    public LibProfile(Context context) {
        prefs = context.getSharedPreferences("rectification_profile", Context.MODE_PRIVATE);
    }

    public String getBirthday() { return prefs.getString("birthday", ""); }

    public void setBirthday(String value) { prefs.edit().putString("birthday", value).apply(); }

    public String getNickName() { return prefs.getString("nick_name", ""); }

    public void setNickName(String value) { prefs.edit().putString("nick_name", value).apply(); }

    public String getSex() { return prefs.getString("sex", ""); }

    public void setSex(String value) { prefs.edit().putString("sex", value).apply(); }

    public String getHeadUrl() { return prefs.getString("head_url", ""); }

    public void setHeadUrl(String value) { prefs.edit().putString("head_url", value).apply(); }
}

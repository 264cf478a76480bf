// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the event fields the app sets.
package com.hudun.sensors.bean;

public class SensorsUserProfile {
    public String bindEmail;
    public String bindMobile;
    public long createTime;
    public String head_portrait;
    public String lastLoginIp;
    public long lastLoginTime;
    public String nickname;
    public long nowTime;
    public String uid;
    public int user_type;
    public String username;
    public boolean isVIP;
    public long vipEndTime;
}

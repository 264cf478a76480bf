package com.hd.trans.share;

/** The app a shared file is made for: name, version, version code, channel and user. */
public class ProfileApp {
    public final String name;
    public final String version;
    public final int versionCode;
    public final String channel;
    public final String userId;

    public ProfileApp(String name, String version, int versionCode, String channel, String userId) {
        this.name = name;
        this.version = version;
        this.versionCode = versionCode;
        this.channel = channel;
        this.userId = userId;
    }
}

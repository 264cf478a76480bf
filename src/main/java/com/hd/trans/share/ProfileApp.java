package com.hd.trans.share;

/** The app as the text conversion service knows it: name, version name and code, and two ids. */
public class ProfileApp {
    public final String name;
    public final String version;
    public final int versionCode;
    public final String channel;
    public final String deviceId;

    public ProfileApp(String name, String version, int versionCode, String channel, String deviceId) {
        this.name = name;
        this.version = version;
        this.versionCode = versionCode;
        this.channel = channel;
        this.deviceId = deviceId;
    }
}

package com.hd.trans.share;

/** The app a text conversion is made for: its name, version and product id. */
public class ProfileApp {
    public final String name;
    public final String version;
    public final int productId;
    public final String channel;
    public final String extra;

    public ProfileApp(String name, String version, int productId, String channel, String extra) {
        this.name = name;
        this.version = version;
        this.productId = productId;
        this.channel = channel;
        this.extra = extra;
    }
}

package com.hd.trans.framework.languages;

/** One way to share a result: its icon and name. */
public class ShareItemBean {
    private final int icon;
    private final String name;

    public ShareItemBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}

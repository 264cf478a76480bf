package com.hd.trans.ui.bean;

/** One tile of the module's demo grid: icon, label, background colour ("#RRGGBB") and the screen it opens (none for some). */
public class HomeIconBean {
    private final int icon;
    private final String text;
    private final String backgroud;
    private final Class<?> cls;

    public HomeIconBean(int icon, String text, String backgroud) {
        this(icon, text, backgroud, null);
    }

    public HomeIconBean(int icon, String text, String backgroud, Class<?> cls) {
        this.icon = icon;
        this.text = text;
        this.backgroud = backgroud;
        this.cls = cls;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getBackgroud() {
        return backgroud;
    }

    public Class<?> getCls() {
        return cls;
    }
}

/*
 * Holds the result of a text request: the output text, the source and target languages, a boolean
 * status, a reason string and a nested alignment map. All members are plain accessors with no
 * checks.
 */
package com.hd.trans.network.bean.trans;

import java.util.Map;

public class TextTransNewRes {

    private String toText;
    private String fromLang;
    private String toLang;
    /**
     * Defaults to false when never set; its getter follows the isStatus naming.
     */
    private boolean status;
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * A two-level map from string keys to string keys to Align values; it stays null until
     * setAlign is called, so readers must check before walking it.
     */
    private Map<String, Map<String, Align>> align;

    public Map<String, Map<String, Align>> getAlign() {
        return align;
    }

    public String getFromLang() {
        return fromLang;
    }

    public String getToLang() {
        return toLang;
    }

    public String getToText() {
        return toText;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAlign(Map<String, Map<String, Align>> align) {
        this.align = align;
    }

    public void setFromLang(String fromLang) {
        this.fromLang = fromLang;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }

    @Override
    public String toString() {
        // The reason field is left out of this output, so it will not appear when the object is
        // printed.
        return "TextTransNewRes{" +
                "toText='" + toText + '\'' +
                ", fromLang='" + fromLang + '\'' +
                ", toLang='" + toLang + '\'' +
                ", status=" + status +
                ", align=" + align +
                '}';
    }
}

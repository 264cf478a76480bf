/*
 * Adds one string, getcode, to the inherited DataResponse reply; its toString prints only that
 * string, not the inherited code or message.
 */
package com.hd.trans.network.bean;

public class LanguageCodeResponse extends DataResponse {
    private String getcode;

    public String getGetcode() {
        return getcode;
    }

    public void setGetcode(String getcode) {
        this.getcode = getcode;
    }

    @Override
    public String toString() {
        return "LanguageCodeResponse{" +
                "getcode='" + getcode + '\'' +
                '}';
    }
}

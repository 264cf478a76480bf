/*
 * Carries the fields of a text request: source and target language codes, the text, a product tag,
 * a diff flag, a timestamp and a sign string. No method here computes the timestamp or sign, so
 * callers must fill both before the object is used.
 */
package com.hd.trans.network.bean.trans;

public class TextTransNewReq {
    private String fromLang;
    private String toLang;
    private String fromText;
    /**
     * Starts as "sdk" and stays so unless setFromProduct replaces it; passing null there clears
     * the default.
     */
    private String fromProduct = "sdk";
    /**
     * Defaults to false; its getter is named getWithDiff rather than isWithDiff.
     */
    private boolean withDiff;
    /**
     * Stays 0 until setTimestamp is called.
     */
    private long timestamp;
    private String sign;

    public String getFromLang() {
        return fromLang;
    }

    public String getFromProduct() {
        return fromProduct;
    }

    public String getFromText() {
        return fromText;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToLang() {
        return toLang;
    }

    public boolean getWithDiff() {
        return withDiff;
    }

    public void setFromLang(String fromLang) {
        this.fromLang = fromLang;
    }

    public void setFromProduct(String fromProduct) {
        this.fromProduct = fromProduct;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }

    public void setWithDiff(boolean withDiff) {
        this.withDiff = withDiff;
    }

    @Override
    public String toString() {
        // Every field, sign included, appears in the output.
        return "TextTransNewReq{" +
                "fromLang='" + fromLang + '\'' +
                ", toLang='" + toLang + '\'' +
                ", fromText='" + fromText + '\'' +
                ", fromProduct='" + fromProduct + '\'' +
                ", withDiff=" + withDiff +
                ", timestamp=" + timestamp +
                ", sign='" + sign + '\'' +
                '}';
    }
}

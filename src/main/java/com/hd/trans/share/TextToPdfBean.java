/*
 * Data holder for a response with a numeric code, a message and a download URL, each read and
 * written through plain getters and setters. code is a boxed Integer, so it can be null.
 */
package com.hd.trans.share;

public class TextToPdfBean {
    private Integer code;
    private String message;
    private String downurl;

    public Integer getCode() {
        return code;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // message and downurl are quoted but code is not; null fields print as null.
        return "TextToPdfBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", downurl='" + downurl + '\'' +
                '}';
    }
}

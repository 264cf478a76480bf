package com.hd.trans.network.bean;

/** The fields every server answer carries: code (200 = success) and message. */
public class DataResponse {
    protected int code;
    protected String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

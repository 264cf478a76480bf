package com.hd.trans.network.bean.trans;

/** A plain reply: code and message. */
public class MessageRes {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

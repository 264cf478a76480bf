package com.hd.trans.network.bean.trans;

/** Reply of the translation server's task calls: a code (200 is success), a message and the data. */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

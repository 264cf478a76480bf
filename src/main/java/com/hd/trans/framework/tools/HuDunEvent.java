package com.hd.trans.framework.tools;

/** An EventBus event of the translation module: a code, its data and the class that sent it. */
public class HuDunEvent<T> {
    private final int code;
    private final T data;
    private final Class<?> fromCls;

    public HuDunEvent(int code, Class<?> fromCls) {
        this(code, null, fromCls);
    }

    public HuDunEvent(int code, T data, Class<?> fromCls) {
        this.code = code;
        this.data = data;
        this.fromCls = fromCls;
    }

    public int getEventCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public Class<?> getFromCls() {
        return fromCls;
    }
}

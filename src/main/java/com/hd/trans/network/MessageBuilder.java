/*
 * Turns an RxJava stream of server answers into a three-way Callback. onNext sorts each item by
 * its DataResponse code, and stream errors go to onError with code -1. Items that are not a
 * DataResponse count as success. onComplete does nothing, so the callback hears nothing when the
 * stream ends.
 */
package com.hd.trans.network;

import com.hd.trans.network.bean.DataResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one server call: a successful answer goes to onResponse, a failed one to onError or,
 * for an expired token (401), onTokenInvalid.
 */
public class MessageBuilder<T> extends DisposableObserver<T> {
    private final Callback<T> callback;

    public MessageBuilder(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(T t) {
        // For example, a DataResponse whose code equals CODE_TOKEN_INVALID reaches onTokenInvalid
        // with its message, while a plain String item skips the check and reaches onResponse.
        int code = t instanceof DataResponse ? ((DataResponse) t).getCode() : MultNetDisposableObserver.CODE_SUCCESS;
        if (code == MultNetDisposableObserver.CODE_SUCCESS) {
            callback.onResponse(t);
        } else if (code == MultNetDisposableObserver.CODE_TOKEN_INVALID) {
            // These casts run only for DataResponse items, because other types were already given
            // the success code.
            callback.onTokenInvalid(((DataResponse) t).getMessage());
        } else {
            callback.onError(code, ((DataResponse) t).getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null exception message into "null", so the callback never gets a
        // null msg from here.
        callback.onError(-1, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    public interface Callback<T> {
        void onError(int code, String msg);

        void onTokenInvalid(String msg);

        void onResponse(T response);
    }
}
